/*
 * On-screen controls for a MediaPlayer-backed player. Button actions start, pause or toggle the
 * wrapped MediaPlayer, skipping the call when it is null. updatePlayButton and resetPlayback
 * restart the auto-hide countdown. resetHideTimer swaps hideTimer for a CountDownTimer that
 * refreshes progress and re-shows rootLayout each second, then hides it when the delay ends.
 * updateProgress maps position to a per-mille time bar value and writes both time labels. The
 * constructor wires every button's focus changes, through forwarder objects, into one shared
 * AndroidMediaFocusChangeListener.
 */
package com.jalvavia.mytv.player;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.mytv.plustv.R;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.PlayerControllerLayoutBinding;
import com.jalvavia.player.PlayerControl;

import controls.PlaybackControls;
import controls.TimeFormatter;

import timber.log.Timber;

import app.player.MediaPlayerWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidMediaControls implements PlayerControl, PlaybackControls, TimeFormatter {
    
    public final MediaPlayerWrapper player;

    public final PlayerControllerLayoutBinding binding;

    public final FragmentManager fragmentManager;

    /**
     * The short placeholder timer makes sure hideTimer is never null, so cancel calls work before
     * the first real countdown.
     */
    public CountDownTimer hideTimer = (new ControlsTimer()).start();

    /**
     * Default auto-hide delay, 5000 ms.
     */
    public final int hideDelayMs = 5000;

    public final void updatePlayButton() {
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        // A null player makes the compared value null, not TRUE, so the play icon shows; only a
        // playing player gets the pause icon.
        this.binding.pauseButton
                .setIconResource(Intrinsics.areEqual(mediaPlayer != null ? Boolean.valueOf(mediaPlayer.isPlaying()) : null, Boolean.TRUE) ? R.drawable.ic_media_pause : R.drawable.ic_media_play);
        this.binding.pauseButton.requestFocus();
        this.resetHideTimer(this.hideDelayMs);
    }

    public final void togglePlayPause() {
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (this.player.mediaPlayer != null)
                this.player.mediaPlayer.pause();
        } else {
            if (this.player.mediaPlayer != null)
                this.player.mediaPlayer.start();
        }
    }

    /** The controller's play and pause buttons. */
    public final void play() {
        if (this.player.mediaPlayer != null)
            this.player.mediaPlayer.start();
    }

    public final void pause() {
        if (this.player.mediaPlayer != null)
            this.player.mediaPlayer.pause();
    }

    /**
     * Cancelling first matters because each tick re-shows the layout, which would undo the hide.
     */
    public final void hideController() {
        this.hideTimer.cancel();
        ViewExtensionsKt.hide(this.binding.rootLayout);
    }

    public final void resetPlayback() {
        if (this.player.mediaPlayer != null)
            this.player.mediaPlayer.pause();
        // After pausing, the position returns to zero; updatePlayButton then refreshes the icon
        // and the following call starts a fresh countdown.
        this.player.seekTo(0L);
        this.updatePlayButton();
        this.resetHideTimer(this.hideDelayMs);
    }

    /**
     * The countdown lasts delay ms and ticks every 1000 ms, refreshing the progress, then the
     * layout hides.
     */
    public final void resetHideTimer(int delay) {
        // Only when the controls are already visible does it refresh progress at once and cancel
        // the running timer before replacing it.
        if (this.binding.rootLayout.getVisibility() == View.VISIBLE) {
            this.updateProgress();
            this.hideTimer.cancel();
            ViewExtensionsKt.show(this.binding.rootLayout);
            // With the default 5000 ms delay, ticks arrive about once a second, and each one keeps
            // the layout shown until onFinish hides it.
            this.hideTimer = new CountDownTimer((long) delay, 1000L) {
                public void onFinish() {
                    ViewExtensionsKt
                            .hide(AndroidMediaControls.this.binding.rootLayout);
                }

                public void onTick(long millisUntilFinished) {
                    // A failing refresh, for example a null position hitting checkNotNull, is
                    // logged so the countdown keeps running.
                    try {
                        AndroidMediaControls.this.updateProgress();
                    } catch (Exception error) {
                        Timber.e(error);
                    }

                    ViewExtensionsKt.show(AndroidMediaControls.this.binding.rootLayout);
                }
            }.start();
        } else {
            this.hideTimer = new CountDownTimer((long) delay, 1000L) {
                public void onFinish() {
                    ViewExtensionsKt
                            .hide(AndroidMediaControls.this.binding.rootLayout);
                }

                public void onTick(long millisUntilFinished) {
                    try {
                        AndroidMediaControls.this.updateProgress();
                    } catch (Exception error) {
                        Timber.e(error);
                    }

                    ViewExtensionsKt.show(AndroidMediaControls.this.binding.rootLayout);
                }
            }.start();
        }

        // Shown in both branches, so calling this on hidden controls reveals them.
        ViewExtensionsKt.show(this.binding.rootLayout);
    }

    public final long updateProgress() {
        Long currentPosition = this.player.getCurrentPosition();
        Long duration = this.player.getDuration();
        // A null duration throws here, before any view changes.
        Intrinsics.checkNotNull(duration);
        // A zero duration skips the bar to avoid dividing by zero; the labels still update.
        if (duration > 0L) {
            Intrinsics.checkNotNull(currentPosition);
            // Progress is per mille of the duration: position 30000 with duration 120000 gives
            // 30000 * 1000 / 120000 = 250.
            this.binding.timeBar.setProgress((int) (currentPosition * 1000L / duration));
        }

        TextView textView = this.binding.currentTimeText;
        Intrinsics.checkNotNull(currentPosition);
        textView.setText(TimeFormatter.Companion.format(currentPosition));
        this.binding.totalTimeText.setText(TimeFormatter.Companion.format(duration));
        // Returns the raw position in the player's units, not the bar value.
        return currentPosition;
    }

    @Override
    public Long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public Long getDuration() {
        return this.player.getDuration();
    }

    public final void seekTo(Long position) {
        this.player.seekTo(position);
    }

    public AndroidMediaControls(MediaPlayerWrapper player, PlayerControllerLayoutBinding binding, FragmentManager fragmentManager) {
        this.player = player;
        this.binding = binding;
        this.fragmentManager = fragmentManager;

        // All ten buttons share this single listener; the forwarder class and mode differ, but
        // each forwarder passes the view and focus flag straight to it.
        AndroidMediaFocusChangeListener focusChangeListener = new AndroidMediaFocusChangeListener(this);

        this.binding.audioButton.setOnFocusChangeListener(new FocusForwarderA(focusChangeListener, 0));
        this.binding.nextButton.setOnFocusChangeListener(new FocusForwarderB(focusChangeListener, 0));
        this.binding.pauseButton.setOnFocusChangeListener(new FocusForwarderC(focusChangeListener, 0));
        this.binding.playButton.setOnFocusChangeListener(new FocusForwarderD(focusChangeListener, 0));
        this.binding.rewindButton.setOnFocusChangeListener(new FocusForwarderA(focusChangeListener, 1));
        this.binding.infoButton.setOnFocusChangeListener(new FocusForwarderB(focusChangeListener, 1));
        this.binding.forwardButton.setOnFocusChangeListener(new FocusForwarderC(focusChangeListener, 1));
        this.binding.sizesButton.setOnFocusChangeListener(new FocusForwarderD(focusChangeListener, 1));
        this.binding.previousButton.setOnFocusChangeListener(new FocusForwarderA(focusChangeListener, 2));
        this.binding.subtitlesButton.setOnFocusChangeListener(new FocusForwarderB(focusChangeListener, 2));
        this.binding.timeBar.setEnabled(true);
    }
}
