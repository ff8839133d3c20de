/*
 * Keeps the player controls' auto-hide timer in step with touches: a touch while the controls are
 * visible cancels the timer, and otherwise the timer is restarted with 10000. Returning false
 * leaves the event unconsumed, so the view's own touch and click handling still runs.
 */
package com.jalvavia.mytv.ui.series.player;

import android.view.MotionEvent;
import android.view.View;

import com.jalvavia.mytv.player.ExoMediaControls;

public final class PlayPauseTouchListener implements View.OnTouchListener {
    public final BaseSeriesPlayerFragment fragment;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        BaseSeriesPlayerFragment baseSeriesPlayerFragment = this.fragment;
        boolean isControlsVisible = baseSeriesPlayerFragment.getPlayerController().isControlsVisible();
        ExoMediaControls playerController = baseSeriesPlayerFragment.getPlayerController();
        if (isControlsVisible) {
            playerController.cancelHideTimer();
        } else {
            playerController.resetHideTimer(10000);
        }
        return false;
    }

    public PlayPauseTouchListener(BaseSeriesPlayerFragment baseSeriesPlayerFragment) {
        this.fragment = baseSeriesPlayerFragment;
    }
}
