package com.jalvavia.mytv.ui.movie.player;

import android.media.MediaPlayer;
import android.media.TimedText;

import androidx.databinding.ViewDataBinding;

import com.jalvavia.base.BaseDialogFragment;
import com.jalvavia.mytv.databinding.PlayerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies each MediaPlayer timed-text cue into the player binding.
 */
public final class SubtitleTextListener implements MediaPlayer.OnTimedTextListener {
    public final MovieAndroidPlayerFragment fragment;

    public SubtitleTextListener(MovieAndroidPlayerFragment movieAndroidPlayerFragment) {
        this.fragment = movieAndroidPlayerFragment;
    }

    @Override
    public final void onTimedText(MediaPlayer it, TimedText timedText) {
        BaseDialogFragment playerFragment = this.fragment;
        // A cue whose text is null, and the null cue the player reports when a cue ends, leave
        // the previously bound value in place. The binding is assumed to be a PlayerBinding.
        if (timedText != null && timedText.getText() != null) {
            ViewDataBinding viewDataBinding = playerFragment.binding;
            Intrinsics.checkNotNull(viewDataBinding);
            ((PlayerBinding) viewDataBinding).setStreamUrl(timedText.getText());
        }
    }
}
