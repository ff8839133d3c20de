/*
 * Confirm dialog on the same simple exit layout. Confirm gets ExitAppClickListener(0), which holds
 * no reference to the dialog, and cancel gets CategoryClickListener(0, this). cachedValues is
 * built in the constructor and emptied after the base view teardown.
 */
package com.jalvavia.mytv.ui.exit;

import com.mytv.plustv.R;
import com.jalvavia.base.BaseDialogFragment;
import com.jalvavia.mytv.databinding.FragmentSimpleExitDialogBinding;

import app.listeners.CategoryClickListener;
import listeners.ExitAppClickListener;

import java.util.LinkedHashMap;

public final class SimpleExitDialog extends BaseDialogFragment<FragmentSimpleExitDialogBinding> {

    public LinkedHashMap cachedValues;

    @Override
    public final void clearCache() {
       this.cachedValues.clear();
    }

    @Override
    public final void onViewReady() {
        assert binding != null;
        binding.confirmButton.setOnClickListener(new ExitAppClickListener(0));

        assert binding != null;
        // Only the cancel listener is handed this dialog.
        binding.cancelButton.setOnClickListener(new CategoryClickListener(0, this));
    }

    public SimpleExitDialog() {
        super(R.layout.fragment_simple_exit_dialog);
        this.cachedValues = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

}
