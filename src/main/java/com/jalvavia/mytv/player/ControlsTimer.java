/*
 * CountDownTimer of 100 ms with 50 ms ticks and empty callbacks, started as the initial hide timer
 * so the controls always have one to cancel.
 */
package com.jalvavia.mytv.player;

import android.os.CountDownTimer;

public final class ControlsTimer extends CountDownTimer {
    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    public ControlsTimer() {
        super(100L, 50L);
    }
}
