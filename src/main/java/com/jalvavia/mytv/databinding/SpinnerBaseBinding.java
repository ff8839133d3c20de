/*
 * Provides a base binding that holds a nested PlayerControlsBindingBase and a ConstraintLayout
 * container, both passed in ready-made by the subclass.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The VLC player screen: its controller in a container. */
public abstract class SpinnerBaseBinding extends ViewDataBinding {
  public final PlayerControlsBindingBase vlcController;
  public final ConstraintLayout container;

  public SpinnerBaseBinding(Object bindingComponent, View root, PlayerControlsBindingBase vlcController,
      ConstraintLayout container) {
    // Unlike the other bases here, this one reserves one observable-field slot with the 1 given to
    // ViewDataBinding.
    super(bindingComponent, root, 1);
    this.vlcController = vlcController;
    this.container = container;
  }
}
