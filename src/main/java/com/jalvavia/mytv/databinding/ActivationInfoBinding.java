/*
 * Binds the activation info layout, which has no variables. The constructor looks up the header,
 * the start date, expire date, mac and code text views, and four guidelines by id. It hands the
 * four text views to ActivationBindingBase and registers the binding on the root view. Because
 * nothing is bound, the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

public class ActivationInfoBinding extends ActivationBindingBase {

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so nine
   * ids need ten slots, which is the count passed in the public constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings returns it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.start_date_text, 2);
    sViewsWithIds.put(R.id.expire_date_text, 3);
    sViewsWithIds.put(R.id.mac_text, 4);
    sViewsWithIds.put(R.id.code_text, 5);
    sViewsWithIds.put(R.id.guideline40, 6);
    sViewsWithIds.put(R.id.guideline42, 7);
    sViewsWithIds.put(R.id.guideline43, 8);
    sViewsWithIds.put(R.id.guideline44, 9);
  }

  public ActivationInfoBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivationInfoBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    // The base takes the text views in the order code, expire date, mac, start date. That is slots
    // 5, 3, 4, 2, not the order of the id map.
    super(bindingComponent, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
    final AppCompatTextView codeText = (AppCompatTextView) bindings[5];
    final AppCompatTextView expireDateText = (AppCompatTextView) bindings[3];
    final Guideline guideline40 = (Guideline) bindings[6];
    final Guideline guideline42 = (Guideline) bindings[7];
    final Guideline guideline43 = (Guideline) bindings[8];
    final Guideline guideline44 = (Guideline) bindings[9];
    final AppCompatTextView header = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root view
    // find this instance later.
    root.setTag(R.id.dataBinding, this);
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
