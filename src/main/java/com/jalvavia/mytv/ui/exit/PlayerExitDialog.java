/*
 * Small confirm dialog on the simple exit layout, titled with the exit_player string. Its confirm
 * button is bound to ActionClickListener(0, this) and its cancel button to CancelClickListener(1,
 * this). cachedValues is emptied after each view teardown.
 */
package com.jalvavia.mytv.ui.exit;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseDialogFragment;
import com.jalvavia.mytv.databinding.FragmentSimpleExitDialogBinding;

import handlers.CancelClickListener;

import app.listeners.ActionClickListener;

import java.util.LinkedHashMap;

public final class PlayerExitDialog extends BaseDialogFragment<FragmentSimpleExitDialogBinding> {

    public BaseDialogFragment<?> parentDialog;

    public LinkedHashMap cachedValues;

    @Override
    public final void clearCache() {
        cachedValues.clear();
    }

    @Override
    public final void onViewReady() {
        // Java asserts run only when assertions are enabled. Otherwise a null binding fails with
        // NullPointerException on the next line instead.
        assert binding != null;
        binding.titleText.setText(getString(R.string.exit_player));

        assert binding != null;
        binding.confirmButton.setOnClickListener(new ActionClickListener(0, this));

        assert binding != null;
        binding.cancelButton.setOnClickListener(new CancelClickListener(1, this));
    }

    public PlayerExitDialog() {
        super(R.layout.fragment_simple_exit_dialog);
        this.cachedValues = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
