/*
 * Holds a track dialog's binding together with its Dialog as one value, with equality, hashing and
 * text built from both fields.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.app.Dialog;

import com.jalvavia.mytv.databinding.TrackDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TrackDialog {
    public final TrackDialogBinding binding;
    public final Dialog dialog;

    public TrackDialog(TrackDialogBinding binding, Dialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackDialog)) {
            return false;
        }
        TrackDialog trackDialog = (TrackDialog) other;
        return Intrinsics.areEqual(this.binding, trackDialog.binding) && Intrinsics.areEqual(this.dialog, trackDialog.dialog);
    }

    public int hashCode() {
        // The hash is 31 times the binding hash plus the dialog hash. If either field is null,
        // this throws NullPointerException, unlike equals, which compares nulls safely.
        int result = this.binding.hashCode() * 31;
        return this.dialog.hashCode() + result;
    }

    public String toString() {
        return "PlayerPopupDialog(binding=" + this.binding + ", dialog=" + this.dialog + ")";
    }
}
