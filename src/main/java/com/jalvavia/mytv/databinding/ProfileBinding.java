/*
 * Abstract data binding exposing name and subtitle texts and a root layout for a Profile, which
 * subclasses bind through setProfile.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.tvmanager.data.Profile;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Equals the zero passed to ViewDataBinding as the local field count.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;

    /**
     * Holds the last profile given to setProfile; ProfileItemBinding reads it when binding.
     */
    public Profile profile;

    public ProfileBinding(Object component, View root, AppCompatTextView nameText, AppCompatTextView subtitleText, ConstraintLayout layout) {
        super(component, root, 0);

        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.rootLayout = layout;
    }

    public abstract void setProfile(Profile profile);
}
