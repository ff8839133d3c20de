package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import seasons.ChannelTitleInfo;

public abstract class InfoTextBinding extends ViewDataBinding {

  public ChannelTitleInfo mInfo;

  public final AppCompatTextView titleView;

  public InfoTextBinding(Object _bindingComponent, View _root, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setInfo(ChannelTitleInfo info);
}
