/*
 * Maps the layout_infobar_buttons root with an empty id table and keeps only the tag that links
 * the root to this binding.
 */
package com.jalvavia.mytv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mytv.plustv.R;

/** Binding of layout_infobar_buttons: only its root, as no code reads its views. */
public class LayoutInfobarButtonsBinding extends BaseEmptyBinding {
  /**
   * Left empty, so mapBindings resolves no views by id and the one-slot array it returns is never
   * read.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
  }

  public LayoutInfobarButtonsBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewsWithIds));
  }

  private LayoutInfobarButtonsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
