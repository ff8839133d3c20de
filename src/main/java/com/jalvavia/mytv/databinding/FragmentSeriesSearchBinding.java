/*
 * Binds the series search layout, exposing the search field from slot 1 and the result grid from
 * slot 2 directly rather than through a shared base. It binds no variables, so BaseEmptyBinding's
 * hooks are enough.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mytv.plustv.R;

/** Binding of fragment_series_search: the search field over the grid of series found. */
public class FragmentSeriesSearchBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.search_input, 1);
    viewsWithIds.put(R.id.search_grid, 2);
  }

  public final TextInputEditText searchEditText;
  public final GridView seriesGridView;

  public FragmentSeriesSearchBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, then the two views found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private FragmentSeriesSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.searchEditText = (TextInputEditText) bindings[1];
    this.seriesGridView = (GridView) bindings[2];
    // Tagging the root lets the binding be fetched from that view later.
    root.setTag(R.id.dataBinding, this);
  }
}
