/*
 * Holds the category list view and exposes it to callers; update is left to subclasses.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

/** The list of categories to choose a favourite from. */
public abstract class FavCategoryBindingBase extends ViewDataBinding {
  public final SmartListView categoryList;

  public FavCategoryBindingBase(Object bindingComponent, View root, SmartListView categoryList) {
    super(bindingComponent, root, 0);
    this.categoryList = categoryList;
  }

  public abstract void update();
}
