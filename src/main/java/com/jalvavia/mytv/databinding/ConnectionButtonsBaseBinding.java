/*
 * Abstract binding that holds the four buttons of a connection-actions layout as final public
 * fields, set once in the constructor, with zero observed fields.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConnectionButtonsBaseBinding extends ViewDataBinding {

  public final MaterialButton connectButton;

  public final MaterialButton deleteButton;

  public final MaterialButton directConnectButton;

  public final MaterialButton editButton;

  /**
   * Buttons arrive by role, not by layout slot; two swapped arguments still compile but wire the
   * wrong button.
   */
  public ConnectionButtonsBaseBinding(Object _bindingComponent, View _root,
      MaterialButton connectButton, MaterialButton deleteButton,
      MaterialButton directConnectButton, MaterialButton editButton) {
    super(_bindingComponent, _root, 0);
    this.connectButton = connectButton;
    this.deleteButton = deleteButton;
    this.directConnectButton = directConnectButton;
    this.editButton = editButton;
  }

}
