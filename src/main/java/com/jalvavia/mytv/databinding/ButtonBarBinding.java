package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;

/**
 * Base for a bar of three buttons shown with a smart list.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final SmartListView listView;
    public final MaterialButton thirdButton;

    /**
     * The parameters run first, second and third button, then the list. Subclasses must keep this
     * order.
     */
    public ButtonBarBinding(View view, MaterialButton button_first, MaterialButton button_second, MaterialButton button_third, SmartListView smartListView, Object component) {
        super(component, view, 0);

        this.firstButton = button_first;
        this.secondButton = button_second;
        this.listView = smartListView;
        this.thirdButton = button_third;
    }
}
