/*
 * Binds the movie search layout by locating the search field and the result grid and passing them
 * to AbstractGridInputBinding, grid first, which is the reverse of slot order. With no variables
 * it has nothing to bind and always reports no pending work.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mytv.plustv.R;

/** Binding of fragment_movie_search: the search field over the grid of movies found. */
public class FragmentMovieSearchBinding extends AbstractGridInputBinding {
  /**
   * Slot 1 is the search field and slot 2 the grid. The array of 3 leaves slot 0 for the root.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.search_input, 1);
    viewsWithIds.put(R.id.search_grid, 2);
  }

  public FragmentMovieSearchBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private FragmentMovieSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (GridView) bindings[2], (TextInputEditText) bindings[1], bindingComponent);
    root.setTag(R.id.dataBinding, this);
  }

  @Override
  public void invalidateAll() {
    // Schedules a pass that does nothing, since executeBindings is empty.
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
