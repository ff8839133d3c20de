/*
 * Abstract data-binding base that observes no local fields; subclasses add their views and pass on
 * the root and component.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public BaseTitleBinding(View view, Object component) {
        super(component, view, 0);
    }
}
