/*
 * Keeps final references to a grid view and a text input taken from one layout, supplied once by a
 * subclass constructor; it declares no bound variables.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractGridInputBinding extends ViewDataBinding {

    public final GridView gridView;
    public final TextInputEditText inputView;

    public AbstractGridInputBinding(
            View rootView,
            GridView gridView,
            TextInputEditText inputView,
            Object component
    ) {
        // No local field slots are reserved, since this base has nothing observable to track.
        super(component, rootView, 0);
        this.inputView = inputView;
        this.gridView = gridView;
    }
}
