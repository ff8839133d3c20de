/*
 * Abstract data binding holding a title text, a logo image and an included week-header binding;
 * ViewDataBinding reserves one local field slot for it.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final AppCompatImageView channelLogo;
    public final EpgWeekItemBaseBinding weekHeader;

    public ItemBinding(Object component, View root, EpgWeekItemBaseBinding weekHeader, AppCompatImageView icon, AppCompatTextView titleView) {
        super(component, root, 1);

        this.weekHeader = weekHeader;
        this.channelLogo = icon;
        this.title = titleView;
    }
}
