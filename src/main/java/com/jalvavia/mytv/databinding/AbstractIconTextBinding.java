/*
 * Gives subclasses typed access to a root constraint layout, an icon and a title and subtitle
 * pair, all final and passed in once. LockDvrBinding builds on it and writes the icon, title and
 * subtitle in its bind pass.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass views in this parameter order; LockDvrBinding, for example, supplies
     * slot 2 as the icon, slot 3 as the title and slot 1 as the subtitle.
     */
    public AbstractIconTextBinding(
            Object component,
            View rootView,
            ConstraintLayout rootLayout,
            AppCompatImageView iconView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView
    ) {
        super(component, rootView, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
