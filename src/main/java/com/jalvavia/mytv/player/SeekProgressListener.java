/*
 * Seek bar listener for AndroidMediaControls. A user drag turns per-mille progress into a position
 * and seeks there. Touching the bar keeps the controls up for an hour (3600000 ms), and releasing
 * it refreshes the display and restarts the normal countdown.
 */
package com.jalvavia.mytv.player;

import android.widget.SeekBar;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final AndroidMediaControls controller;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic updates, like updateProgress setting the bar, arrive with fromUser false
        // and must not trigger a seek.
        if (!fromUser) return;

        Long duration = this.controller.getDuration();
        Long seekFrom = duration != null ? duration : null;
        // Progress is per mille: duration 120000 at progress 250 gives 120000 * 250 / 1000 =
        // 30000; a null duration passes null to seekTo.
        seekFrom = seekFrom != null ? (seekFrom * progress) / 1000L : null;

        this.controller.player
                .seekTo(seekFrom);
        this.controller.updateProgress();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.controller.resetHideTimer(3600000);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.controller.updateProgress();
        this.controller.updatePlayButton();
        this.controller.resetHideTimer(this.controller.hideDelayMs);
    }

    public SeekProgressListener(AndroidMediaControls controller) {
        this.controller = controller;
    }
}
