/*
 * Holds a single list view for a list layout and defines NO_ID as 0, assigned in a static block.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int NO_ID;
    // views
    public final SmartListView list;

    static {
        NO_ID = 0;
    }

    public ListBinding(Object bindingComponent, View root, SmartListView list) {
        // The 0 is the count of observed local fields this binding registers.
        super(bindingComponent, root, 0);
        this.list = list;
    }


}
