/*
 * Holds the save, select-all and unselect-all buttons and a list view of a button-list layout as
 * final fields, set once by the constructor on top of ViewDataBinding, with no variables or
 * binding pass of its own.
 */
package com.jalvavia.mytv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvavia.customview.smartlistview.SmartListView;

public abstract class ButtonListBinding extends ViewDataBinding {

    // views
    public final MaterialButton saveButton;
    public final MaterialButton selectAllButton;
    public final MaterialButton unselectAllButton;
    public final SmartListView seriesList;

    /**
     * Unlike the other bases, the root comes first and bindingComponent comes last.
     */
    public ButtonListBinding(View root, MaterialButton saveButton, MaterialButton selectAllButton, MaterialButton unselectAllButton, SmartListView seriesList, Object bindingComponent) {
        // The 0 is the count of observed local fields this binding registers with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.selectAllButton = selectAllButton;
        this.unselectAllButton = unselectAllButton;
        this.seriesList = seriesList;
    }

}
