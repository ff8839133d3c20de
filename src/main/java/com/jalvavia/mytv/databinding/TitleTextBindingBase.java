/*
 * Provides a base binding with only a root and no variables; its constructor takes root first and
 * passes both arguments to ViewDataBinding in swapped order.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A single title row. Its binding keeps no views here beyond the root. */
public abstract class TitleTextBindingBase extends ViewDataBinding {
  public TitleTextBindingBase(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}
