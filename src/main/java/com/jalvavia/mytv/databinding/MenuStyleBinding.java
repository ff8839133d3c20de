/*
 * Binds the menu style layout, whose only mapped view is the radio group in slot 1. The binding
 * has no variables and passes only the component and root to MenuStyleBindingBase. It registers
 * itself on the root view and requests a first rebind, and executeBindings only clears the pending
 * flag.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

public class MenuStyleBinding extends MenuStyleBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.menu_style_radio_group, 1);
  }

  public MenuStyleBinding(final View root, final DataBindingComponent bindingComponent) {
    // Two slots: the root ConstraintLayout at 0 and the radio group at 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MenuStyleBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    final RadioGroup styleRadioGroup = (RadioGroup) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings has run once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
