/*
 * Binds the season layout by mapping the season_list id to slot 1 and exposing that ListView. With
 * no variables, BaseEmptyBinding's rebind hooks are all it needs.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

/** Binding of fragment_season: the list of the season and episode pickers. */
public class FragmentSeasonBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.season_list, 1);
  }

  public final ListView seasonList;

  public FragmentSeasonBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the list at 1.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private FragmentSeasonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.seasonList = (ListView) bindings[1];
    root.setTag(R.id.dataBinding, this);
  }
}
