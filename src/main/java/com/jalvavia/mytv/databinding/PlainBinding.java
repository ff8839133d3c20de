/*
 * Minimal abstract binding for a layout with no bound variables, no view fields and no observable
 * fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding
  extends ViewDataBinding
{
  public PlainBinding(Object bindingComponent, View view)
  {
    super(bindingComponent, view, 0);
  }
}
