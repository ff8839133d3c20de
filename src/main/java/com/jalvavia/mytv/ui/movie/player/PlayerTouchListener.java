/*
 * Adjusts the player controls' hide timer on each touch of the player view without consuming the
 * event.
 */
package com.jalvavia.mytv.ui.movie.player;

import android.view.MotionEvent;
import android.view.View;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final BaseMoviePlayerFragment fragment;

    public PlayerTouchListener(BaseMoviePlayerFragment baseMoviePlayerFragment) {
        this.fragment = baseMoviePlayerFragment;
    }

    @Override
    public final boolean onTouch(View it, MotionEvent event) {
        BaseMoviePlayerFragment playerFragment = this.fragment;
        // Visible controls have their timer cancelled, and hidden ones get the timer reset to
        // 10000. Both paths return false, so the touch still reaches other handlers.
        if (playerFragment.getPlayerController().isControlsVisible()) {
            playerFragment.getPlayerController().cancelHideTimer();
            return false;
        }
        playerFragment.getPlayerController().resetHideTimer(10000);
        return false;
    }
}
