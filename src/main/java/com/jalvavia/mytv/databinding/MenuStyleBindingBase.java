/*
 * Passes the component and root straight to ViewDataBinding with no observed local fields, leaving
 * all binding to subclasses.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The menu-style choice. Its binding keeps no views here beyond the root. */
public abstract class MenuStyleBindingBase extends ViewDataBinding {
  public MenuStyleBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
