/*
 * Declares the six views and five variables of the channel-info layout. It leaves abstract the
 * setters that a subclass implements to store each variable. The views are final and set once by
 * the constructor, while the variable fields stay public and writable.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvavia.tvmanager.data.Channel;

public abstract class ChannelInfoBinding extends ViewDataBinding {

    // variables
    public String mTitleText;
    public String mTimeText;
    public String mSubtitleText;
    public Channel mChannel;
    // views
    public final AppCompatTextView nameView;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView titleView;
    public String mRangeText;
    public final AppCompatTextView rangeView;

    public ChannelInfoBinding(Object bindingComponent, View root, AppCompatTextView nameView, LinearProgressIndicator progressBar, AppCompatTextView subtitleView, AppCompatTextView timeView, AppCompatTextView titleView, AppCompatTextView rangeView) {
        // Passes 0 as ViewDataBinding's count of observed local fields, because the variables here
        // are plain fields rather than observables.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.rangeView = rangeView;
    }

    public abstract void setChannel(Channel channel);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setTimeText(String timeText);

    public abstract void setTitleText(String titleText);

    public abstract void setRangeText(String rangeText);


}
