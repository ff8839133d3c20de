/*
 * Binds a connection-buttons layout that has no variables. The constructor maps eight slots by
 * view id, hands the four buttons to the base class and tags the root with itself. invalidateAll
 * and executeBindings only set and clear one dirty bit. A rebind pass therefore changes no view,
 * and hasPendingBindings turns false after it.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;

public class ConnectionButtonsBinding extends ConnectionButtonsBaseBinding {

  /**
   * Slot 0 is the root, slots 1 to 4 are the buttons and slots 5 to 7 are guidelines.
   */
  public static final SparseIntArray indexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    indexMap.put(R.id.direct_connect, 1);
    indexMap.put(R.id.connect, 2);
    indexMap.put(R.id.edit, 3);
    indexMap.put(R.id.delete, 4);
    indexMap.put(R.id.guideline28, 5);
    indexMap.put(R.id.guideline29, 6);
    indexMap.put(R.id.guideline30, 7);
  }

  public ConnectionButtonsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, indexMap
    ));
  }

  private ConnectionButtonsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are reordered to the base parameter order: connect is slot 2, delete 4, direct connect
    // 1 and edit 3.
    super(bindingComponent, root, (MaterialButton) bindings[2]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[3]
        );
    // views cast but not kept by this binding
    Guideline guideline28 = (Guideline) bindings[5];
    Guideline guideline29 = (Guideline) bindings[6];
    Guideline guideline30 = (Guideline) bindings[7];

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves one dirty bit set, so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // Nothing is bound; clearing the flag is the only effect of a pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
