/*
 * Declares the binding contract for a row of five channel action buttons: edit, favorite, hide,
 * lock and move. A generated subclass supplies setChannel and setIndex. This class only keeps the
 * button views and fields for a channel and an index.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.tvmanager.data.Channel;

public abstract class ChannelButtonsBinding extends ViewDataBinding {

  /**
   * Assigned 0 once in the static block, the same value an unset int such as mIndex starts with.
   */
  public static final int DEFAULT_VALUE;

  public int mIndex;

  public Channel mChannel;

  public final com.google.android.material.button.MaterialButton editChannelButton;

  public final com.google.android.material.button.MaterialButton favoriteButton;

  public final com.google.android.material.button.MaterialButton hideButton;

  public final com.google.android.material.button.MaterialButton lockButton;

  public final com.google.android.material.button.MaterialButton moveButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChannelButtonsBinding(Object _bindingComponent, View _root,
      com.google.android.material.button.MaterialButton editChannelButton,
      com.google.android.material.button.MaterialButton favoriteButton,
      com.google.android.material.button.MaterialButton hideButton,
      com.google.android.material.button.MaterialButton lockButton,
      com.google.android.material.button.MaterialButton moveButton) {
    // Passes zero observed local fields, so no observable field is registered for the channel or
    // the index. The five buttons are final and fixed when the binding is built.
    super(_bindingComponent, _root, 0);
    this.editChannelButton = editChannelButton;
    this.favoriteButton = favoriteButton;
    this.hideButton = hideButton;
    this.lockButton = lockButton;
    this.moveButton = moveButton;
  }

  public abstract void setChannel(Channel channel);

  public abstract void setIndex(int index);
}
