/*
 * Builds a themed Dialog whose content is an inflated track layout, and returns the binding and
 * dialog together as a TrackDialog.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mytv.plustv.R;
import com.jalvavia.mytv.databinding.TrackDialogBinding;

public final class TrackDialogCreator {
    public static final TrackDialog createTrackDialog(Fragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must be called while the fragment is attached.
        Dialog dialog = new Dialog(fragment.requireContext(), R.style.DialogTheme);
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        // Inflated with no parent and not attached, since setContentView below supplies the dialog
        // as its container.
        TrackDialogBinding trackDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_vlc_track, null, false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        dialog.setContentView(trackDialogBinding.getRoot());
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Keeps the soft keyboard hidden when the dialog window opens.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return new TrackDialog(trackDialogBinding, dialog);
    }
}
