/*
 * Binds the TV settings layout, exposing the category list found in slot 1. With no variables,
 * BaseEmptyBinding's inert hooks cover rebinding.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;
import com.mytv.plustv.R;

/** Binding of fragment_tv_settings: the list of the TV categories. */
public class FragmentTvSettingsBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.tv_category_list, 1);
  }

  public final SmartListView categoryList;

  public FragmentTvSettingsBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the list at 1. The id map's values must stay below this count.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private FragmentTvSettingsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.categoryList = (SmartListView) bindings[1];
    root.setTag(R.id.dataBinding, this);
  }
}
