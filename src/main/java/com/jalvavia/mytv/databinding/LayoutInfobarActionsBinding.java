/*
 * Wraps the layout_infobar_actions root and tags it with this binding under R.id.dataBinding,
 * keeping no view fields or variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mytv.plustv.R;

/** Binding of layout_infobar_actions: only its root, as no code reads its views. */
public class LayoutInfobarActionsBinding extends BaseEmptyBinding {
  public LayoutInfobarActionsBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    root.setTag(R.id.dataBinding, this);
  }
}
