/*
 * Declares the views of the channel list screen: a category list and a channel list, both
 * SmartListView, beside a player view, an info bar, two text views and a loading spinner. A
 * generated subclass implements setChannel and refresh; the channel field holds the variable
 * value.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.mytv.ui.tv.infobar.InfoBar;
import com.jalvavia.tvmanager.data.Channel;

public abstract class ChannelListBinding extends ViewDataBinding {

  public Channel channel;

  public final SmartListView channelList;

  public final MaterialTextView titleText;

  public final PlayerView playerView;

  public final InfoBar infoBar;

  public final MaterialTextView channelNameText;

  public final SpinKitView loadingView;

  public final SmartListView categoryList;

  public ChannelListBinding(Object _bindingComponent, View _root,
      SmartListView channelList, MaterialTextView titleText, PlayerView playerView,
      InfoBar infoBar, MaterialTextView channelNameText, SpinKitView loadingView,
      SmartListView categoryList) {
    // No observed local fields are registered. Every view reference is final and set once here
    // from the constructor arguments.
    super(_bindingComponent, _root, 0);
    this.channelList = channelList;
    this.titleText = titleText;
    this.playerView = playerView;
    this.infoBar = infoBar;
    this.channelNameText = channelNameText;
    this.loadingView = loadingView;
    this.categoryList = categoryList;
  }

  public abstract void setChannel(Channel channel);

  public abstract void refresh();
}
