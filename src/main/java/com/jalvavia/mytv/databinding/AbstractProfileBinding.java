/*
 * Exposes the name and email text views of a profile layout and a mutable Profile reference that a
 * concrete binding fills through setProfile.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavia.tvmanager.data.Profile;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public final AppCompatTextView emailView;
    public final AppCompatTextView nameView;
    public Profile profile;

    public AbstractProfileBinding(
            Object component,
            View rootView,
            AppCompatTextView nameView,
            AppCompatTextView emailView
    ) {
        super(component, rootView, 0);
        this.nameView = nameView;
        this.emailView = emailView;
    }

    /**
     * Writing the public field directly skips whatever dirty marking an implementation does here.
     */
    public abstract void setProfile(Profile profile);
}
