/*
 * Extends Android's CountDownTimer with zero duration and zero tick interval; ticks are ignored.
 */
package app.timer;

import android.os.CountDownTimer;

public final class PlaybackTimer extends CountDownTimer {

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        throw null;
    }

    protected PlaybackTimer() {
        super(0, 0);
    }


}
