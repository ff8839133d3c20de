/*
 * Holds the cancel and save buttons for layouts that extend it, passing zero to the superclass as
 * the number of observed local fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** The save-or-cancel question asked before leaving an edited list. */
public abstract class HeaderBaseBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;
  public final MaterialButton saveButton;

  public HeaderBaseBinding(View root, MaterialButton cancelButton, MaterialButton saveButton,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }
}
