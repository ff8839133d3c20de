package com.jalvavia.mytv.ui.series.player;

import android.media.MediaPlayer;
import android.media.TimedText;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.mytv.databinding.PlayerOverlayBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows subtitle text from the MediaPlayer as the overlay message.
 */
public final class TimedTextListener implements MediaPlayer.OnTimedTextListener {
    public final SeriesAndroidPlayerFragment fragment;

    @Override // android.media.MediaPlayer.OnTimedTextListener
    public final void onTimedText(MediaPlayer mp, TimedText timedText) {
        SeriesAndroidPlayerFragment seriesAndroidPlayerFragment = this.fragment;
        // Null text, and the null cue the player reports when a cue ends, are ignored, so the
        // previous message stays on screen.
        if (timedText != null && timedText.getText() != null) {
            ViewDataBinding viewDataBinding = seriesAndroidPlayerFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ((PlayerOverlayBinding) viewDataBinding).setMessage(timedText.getText());
        }
    }

    public TimedTextListener(SeriesAndroidPlayerFragment seriesAndroidPlayerFragment) {
        this.fragment = seriesAndroidPlayerFragment;
    }
}
