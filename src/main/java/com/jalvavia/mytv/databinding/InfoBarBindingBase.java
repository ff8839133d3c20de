/*
 * Declares the four included bindings of the info bar and the variables its subclasses bind: EPG
 * data, channel, title, view model and index, each set through an abstract setter. The 4 passed to
 * the superclass is the number of local fields the binding observes. The m-fields hold the current
 * values for subclasses to read when they write their views.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.network.NetworkViewModel;
import com.jalvavia.tvmanager.data.Channel;

import epg.EpgData;

/** The live-TV info bar: its top menu, colour buttons, programme bar and channel details. */
public abstract class InfoBarBindingBase extends ViewDataBinding {
  public final LayoutInfobarButtonsBinding buttons;
  public final TitleProgressBinding epgBar;
  public final LayoutInfobarChannelBinding channelInfo;
  public final LayoutInfobarTopMenuBinding topMenu;
  public EpgData mEpg;
  public Channel mChannel;
  public String mTitle;
  public NetworkViewModel mViewModel;
  public int mIndex;

  public InfoBarBindingBase(Object bindingComponent, View root, LayoutInfobarButtonsBinding buttons,
      TitleProgressBinding epgBar, LayoutInfobarChannelBinding channelInfo,
      LayoutInfobarTopMenuBinding topMenu) {
    super(bindingComponent, root, 4);
    this.buttons = buttons;
    this.epgBar = epgBar;
    this.channelInfo = channelInfo;
    this.topMenu = topMenu;
  }

  public abstract void setEpg(EpgData epg);

  public abstract void setChannel(Channel channel);

  public abstract void setTitle(String title);

  public abstract void setViewModel(NetworkViewModel viewModel);

  public abstract void setIndex(int index);
}
