/*
 * Wraps the category menu layout's root in a binding that has no views, variables or bindings of
 * its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mytv.plustv.R;

/** Binding of fragment_category_menu: only its root, as no code reads its views. */
public class FragmentCategoryMenuBinding extends BaseEmptyBinding {
  public FragmentCategoryMenuBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    // Stored under the data binding tag so that the binding can be found again from the root.
    root.setTag(R.id.dataBinding, this);
  }
}
