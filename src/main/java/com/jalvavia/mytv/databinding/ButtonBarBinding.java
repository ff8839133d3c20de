/*
 * Abstract data-binding holder for three buttons and a list view, observing no local fields; the
 * views are handed in already found.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final SmartListView listView;
    public final MaterialButton thirdButton;

    /**
     * The list view comes fifth in the argument list but is stored between the buttons, so callers
     * must keep this exact argument order.
     */
    public ButtonBarBinding(View view, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, SmartListView smartListView, Object component) {
        super(component, view, 0);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.listView = smartListView;
        this.thirdButton = thirdButton;
    }
}
