/*
 * Seek bar listener whose touch callbacks, and any user-made progress change, end by throwing a
 * NullPointerException, since throw null does so. Only the stop callback first writes a debug
 * line, and only when a Timber tree is planted.
 */
package com.jalvavia.mytv.player;

import android.widget.SeekBar;

import timber.log.Timber;

public final class StubSeekListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        throw null;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (Timber.treeCount() > 0) Timber.d("FUCK onStopTrackingTouch before");
        throw null;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            throw null;
        }
    }

}
