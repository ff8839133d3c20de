/*
 * Holds the icon, title and subtitle views of a settings-item layout and two public variables, an
 * AppSettingsItem and a Context. setContext and setItem are left abstract for a subclass to
 * implement.
 */
package com.jalvavia.mytv.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import appsettings.AppSettingsItem;

public abstract class DisplayItemBinding extends ViewDataBinding {

    // variables
    public AppSettingsItem mItem;
    public Context mContext;
    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public DisplayItemBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Passing 0 to the base keeps these variables as plain fields that are not observed.
     */
    public abstract void setContext(Context context);

    public abstract void setItem(AppSettingsItem item);

}
