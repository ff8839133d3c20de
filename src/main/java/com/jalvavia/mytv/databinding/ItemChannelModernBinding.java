/*
 * Declares the modern-style channel row binding, which adds nothing to ItemChannelBinding and only
 * hands the root and component up to it.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_channel_modern: a channel row of the TV screen's list in the MODERN menu style, with
 * the number, logo and name of item_channel.
 */
public class ItemChannelModernBinding extends ItemChannelBinding {
  public ItemChannelModernBinding(View root, DataBindingComponent bindingComponent) {
    super(root, bindingComponent);
  }
}
