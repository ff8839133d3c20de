/*
 * Binds the favorite category layout without variables. mapBindings collects the header, the
 * category SmartListView and a guideline into four slots, and only the list goes to
 * FavCategoryBindingBase. The binding then registers itself on the root view. Its dirty flag only
 * tracks a pending rebind, and update is an empty override.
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
import com.jalvavia.customview.smartlistview.SmartListView;

public class FavCategoryListBinding extends FavCategoryBindingBase {

  /**
   * Slot numbers start at 1 because mapBindings keeps slot 0 for the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tv_fav_category_list, 2);
    sViewsWithIds.put(R.id.guideline34, 3);
  }

  public FavCategoryListBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FavCategoryListBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
    // Only slot 2, the tv_fav_category_list view, is handed to the base class.
    super(bindingComponent, root, (SmartListView) bindings[2]);
    final Guideline guideline34 = (Guideline) bindings[3];
    final AppCompatTextView header = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Uses bit 0x2 rather than 0x1. Any nonzero value has the same effect, since
      // hasPendingBindings only compares the flags against 0.
      mDirtyFlags = 0x2L;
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

  /**
   * Empty body, so calling update does not touch the list or the dirty flags.
   */
  @Override
  public final void update() {}
}
