/*
 * Key handler for the TV settings screen: it logs each key event and, on a D-pad center key-down,
 * flips the hidden flag of the category at the fragment's selected position, then redraws the
 * list. It returns false in every case, so the view's own key handling still runs.
 */
package com.jalvavia.mytv.ui.tv.settings;

import android.view.KeyEvent;
import android.view.View;

import app.category.Category;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class TvSettingsKeyListener implements View.OnKeyListener {

    /**
     * Source of selectedPosition and the category adapter, read on each key press so the current
     * selection is used.
     */
    public final TvSettingsFragment fragment;

    public TvSettingsKeyListener(TvSettingsFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The event string is built only when Timber has at least one tree.
        if (Timber.treeCount() > 0) {
            Timber.d(String.valueOf(event));
        }

        // Only key-down acts, so the key-up that follows a center press does not toggle the flag
        // back.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    int position = fragment.selectedPosition;
                    // selectedPosition must be a valid adapter index; getItem and items.get use
                    // the same index, so the category read is the one changed. A null hide counts
                    // as not hidden: null becomes true, true becomes false.
                    Category category = fragment.getCategoryAdapter().getItem(position);
                    // Toggle the hidden flag of the selected category
                    fragment.getCategoryAdapter().items.get(position).hide = !Intrinsics.areEqual(category.hide, Boolean.TRUE);
                    // The whole list is refreshed so the changed row is redrawn.
                    fragment.getCategoryAdapter().notifyDataSetChanged();
                    break;
            }
        }
        // Returning false leaves the event unconsumed, even after a toggle.
        return false;
    }
}
