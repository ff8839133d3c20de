/*
 * Abstract data-binding base with no observed local fields; subclasses supply the view and binding
 * component.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRootBinding extends ViewDataBinding {

    public BaseRootBinding(View view, Object component) {
        super(component, view, 0);
    }
}
