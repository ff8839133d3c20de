/*
 * Holds an image view and a text view as final fields, plus a public IconTextItem variable, and
 * leaves setIconItem abstract so a subclass decides how a new item is stored and applied.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import icontext.IconTextItem;

public abstract class IconTextBinding extends ViewDataBinding {

    // variables
    public IconTextItem mIconItem;
    // views
    public final AppCompatImageView icon;
    public final AppCompatTextView text;

    public IconTextBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView text) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.text = text;
    }

    public abstract void setIconItem(IconTextItem iconItem);


}
