/*
 * Holds the list view and the left, right and add buttons of a list layout as final fields, with
 * no bound variables of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class AbstractListActionBinding extends ViewDataBinding {

    public final MaterialButton addButton;
    public final SmartListView listView;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    /**
     * Argument order differs from the field declaration order, so subclasses must match each
     * button to its parameter name rather than to the field list.
     */
    public AbstractListActionBinding(
            Object component,
            View rootView,
            MaterialButton leftButton,
            MaterialButton rightButton,
            SmartListView listView,
            MaterialButton addButton
    ) {
        super(component, rootView, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.listView = listView;
        this.addButton = addButton;
    }
}
