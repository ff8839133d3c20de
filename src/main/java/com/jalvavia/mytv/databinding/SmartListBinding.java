/*
 * Abstract data binding for a list header bar with title and count texts, a search button and a
 * root layout. It also holds a Category filter that subclasses bind through setFilter.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.category.Category;
import com.google.android.material.button.MaterialButton;

public abstract class SmartListBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;
    public final MaterialButton searchButton;
    public final AppCompatTextView countView;

    public Category filter;

    /**
     * The count view comes second in the arguments but is stored last; FilterBarBinding passes its
     * views in this order.
     */
    public SmartListBinding(View view, AppCompatTextView titleView, AppCompatTextView countView, ConstraintLayout rootLayout, MaterialButton searchButton, Object component) {
        super(component, view, 0);

        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.searchButton = searchButton;
        this.countView = countView;
    }

    public abstract void setFilter(Category filter);
}
