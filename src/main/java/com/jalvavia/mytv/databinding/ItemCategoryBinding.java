/*
 * Binds a category row whose root is its only view, so the id map stays empty and mapBindings
 * fills a single slot. Tagging the root lets the binding be fetched later from that view.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

/** Binding of item_category: a category row, whose root is its text. */
public class ItemCategoryBinding extends BaseEmptyBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
  }

  public ItemCategoryBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewsWithIds));
  }

  private ItemCategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
