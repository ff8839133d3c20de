/*
 * Provides a base binding that carries only its root view and tracks no observable fields, which
 * is the 0 passed to ViewDataBinding; subclasses add any views or variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The VLC player's controller. Its binding keeps no views here beyond the root. */
public abstract class PlayerControlsBindingBase extends ViewDataBinding {
  public PlayerControlsBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
