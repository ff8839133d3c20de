/*
 * Binds the category-edit layout without variables. mapBindings fills six slots by view id, and
 * the constructor passes the buttons and list to the base and registers the binding on the root.
 * One dirty bit is set by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mytv.plustv.R;
import com.jalvavia.customview.smartlistview.SmartListView;

public class EditCategoryBinding extends EditCategoryBaseBinding {

  /**
   * Slot 0 is the root; the header, list and three buttons take slots 1 to 5.
   */
  public static final SparseIntArray indexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    indexMap.put(R.id.header, 1);
    indexMap.put(R.id.tv_edit_category_list, 2);
    indexMap.put(R.id.select_all, 3);
    indexMap.put(R.id.unselect_all, 4);
    indexMap.put(R.id.save, 5);
  }

  public EditCategoryBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexMap
    ));
  }

  private EditCategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Save is slot 5, select all 3, unselect all 4 and the list 2, in the base constructor's
    // parameter order.
    super(root, (MaterialButton) bindings[5]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (SmartListView) bindings[2]
        , bindingComponent
        );
    // view cast but not kept by this binding
    AppCompatTextView header = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the single dirty bit and schedules the first pass.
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
    // Clearing the bit is all a pass does, which makes hasPendingBindings false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
