package com.jalvavia.mytv.ui.tv.category;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.base.BaseDialogFragment;

/**
 * A BaseDialogFragment whose dialog fills the screen.
 */
public abstract class Dialog_BaseFullscreen<T extends ViewDataBinding> extends BaseDialogFragment<T> {

    public Dialog_BaseFullscreen(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
