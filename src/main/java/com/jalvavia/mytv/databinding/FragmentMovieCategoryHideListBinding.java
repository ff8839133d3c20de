/*
 * Binds the movie-category hide screen by finding its save, select-all and unselect-all buttons
 * and its category list, then handing them to ButtonListBinding. It binds no variables, so every
 * rebind hook here is inert.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.mytv.plustv.R;

/** Binding of fragment_movie_category_hide_list: the movie categories to hide. */
public class FragmentMovieCategoryHideListBinding extends ButtonListBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * array is sized 5.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.save, 1);
    viewsWithIds.put(R.id.select_all, 2);
    viewsWithIds.put(R.id.unselect_all, 3);
    viewsWithIds.put(R.id.movie_edit_category_list, 4);
  }

  public FragmentMovieCategoryHideListBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private FragmentMovieCategoryHideListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Casts each slot to its view type. The cast fails at inflation if the layout's view at that
    // id is of another type.
    super(root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (SmartListView) bindings[4], bindingComponent);
    root.setTag(R.id.dataBinding, this);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
