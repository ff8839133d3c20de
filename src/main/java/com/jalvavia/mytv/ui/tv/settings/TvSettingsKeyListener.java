package com.jalvavia.mytv.ui.tv.settings;

import android.view.KeyEvent;
import android.view.View;

import app.category.Category2;
import logging.Logger;
import checks.Checks;

/**
 * On D-pad center, flips the hidden flag of the selected category.
 */
public final class TvSettingsKeyListener implements View.OnKeyListener {

    public final TvSettingsFragment fragment;

    public TvSettingsKeyListener(TvSettingsFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        TvSettingsFragment f = fragment;
        // The event string is built only when Logger reports at least one tree.
        if (Logger.treeCount() > 0) {
            Logger.debug(String.valueOf(event), null);
        }

        // Only key-down acts; a held key repeats ACTION_DOWN and toggles again each time.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    int pos = f.selectedPosition;
                    // A null hide counts as not hidden, so it becomes true.
                    Category2 cat = f.getCategoryAdapter().getItem(pos);
                    // Toggle the hidden flag of the selected category
                    f.getCategoryAdapter().items.get(pos).hide = !Checks.areEqual(cat.hide, Boolean.TRUE);
                    f.getCategoryAdapter().notifyDataSetChanged();
                    break;
            }
        }
        // Always false, so the event is never consumed and default handling still runs.
        return false;
    }
}
