/*
 * On-screen controls for an ExoPlayer held by PlaybackController. togglePlayPause switches between
 * play and pause, then, when a Timber tree is planted, logs the track selector parameters, the
 * track group count and each group's first format. resetHideTimer swaps hideTimer for a countdown
 * that refreshes progress and re-shows generalLayout each second, then hides it. updateProgress
 * feeds position, buffered position and duration straight to the DefaultTimeBar in milliseconds
 * and writes the time labels. The constructor routes every button's focus through forwarders to
 * one shared listener, then sets up keyboard stepping and scrub handling on the time bar.
 */
package com.jalvavia.mytv.player;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.mytv.plustv.R;
import com.jalvavia.extension.ViewExtensionsKt;
import com.jalvavia.mytv.databinding.AbstractPlayerControllerBinding;
import com.jalvavia.player.PlayerControl;

import controls.PlaybackControls;
import controls.TimeFormatter;

import app.player2.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class ExoMediaControls implements PlayerControl, PlaybackControls, TimeFormatter {

    public final PlaybackController player;

    public final AbstractPlayerControllerBinding binding;

    public final FragmentManager fragmentManager;

    /**
     * Starts a short placeholder timer so hideTimer is never null before the first real countdown.
     */
    public CountDownTimer hideTimer = new ExoControlsTimer().start();

    public final int hideDelayMs = 5000;

    public final void cancelHideTimer() {
        this.hideTimer.cancel();
        // Cancels before hiding because a pending tick would show the layout again.
        ViewExtensionsKt.hide(this.binding.generalLayout);
    }

    public final boolean isControlsVisible() {
        return this.binding.generalLayout.getVisibility() == View.VISIBLE;
    }

    public final void updatePlayButton() {
        ExoPlayer exoPlayer = this.player.player;
        this.binding.stopButton
                .setIconResource(Intrinsics.areEqual(exoPlayer != null ? Boolean.valueOf(exoPlayer.isPlaying()) : null, Boolean.TRUE) ? R.drawable.ic_media_pause : R.drawable.ic_media_play);
        this.binding.stopButton.requestFocus();
        this.resetHideTimer(this.hideDelayMs);
    }

    public final void togglePlayPause() {
        ExoPlayer exoPlayer = player.player;
        // With no player, both branches skip the call, so nothing happens.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            if (player.player != null)
                player.player.pause();
        } else {
            if (player.player != null)
                player.player.play();
        }

        // Logging runs only when a log tree is planted.
        if (Timber.treeCount() > 0)
            Timber.d(String.valueOf(player.trackSelector.getParameters()));

        if (Timber.treeCount() > 0) {
            ExoPlayer loggedPlayer = player.player;
            TrackGroupArray loggedGroups;
            Integer loggedCount;
            // The count stays null when there is no player or it reports no track groups.
            if (loggedPlayer != null && (loggedGroups = loggedPlayer.getCurrentTrackGroups()) != null) {
                loggedCount = loggedGroups.length;
            } else {
                loggedCount = null;
            }
            Timber.d(String.valueOf(loggedCount));
        }

        ExoPlayer current = player.player;
        TrackGroupArray groups;
        Integer groupCount;
        if (current != null && (groups = current.getCurrentTrackGroups()) != null) {
            groupCount = groups.length;
        } else {
            groupCount = null;
        }
        // With no player or no groups there is nothing to log.
        int total = groupCount != null ? groupCount : 0;
        // Groups are read again on every pass, so a player that disappears mid-loop fails
        // checkNotNull.
        for (int i = 0; i < total; i++) {
            if (Timber.treeCount() > 0) {
                ExoPlayer trackPlayer = player.player;
                TrackGroupArray trackGroups = trackPlayer != null ? trackPlayer.getCurrentTrackGroups() : null;
                Intrinsics.checkNotNull(trackGroups);
                // Logs index and the first format of group i, e.g. "0 -> " followed by that
                // format.
                Timber.d(i + " -> " + trackGroups.get(i).getFormat(0));
            }
        }
    }

    public final void resetPlayback() {
        if (this.player.player != null)
            this.player.player.pause();
        // Rewinds to zero; updatePlayButton then updates the icon and focus before a fresh
        // countdown starts.
        this.player.seekTo(0L);
        this.updatePlayButton();
        this.resetHideTimer(this.hideDelayMs);
    }

    /**
     * The countdown lasts delay ms and ticks every 1000 ms, then the layout hides.
     * Both branches show the controls.
     */
    public final void resetHideTimer(int delay) {
        // The visible branch refreshes progress at once and cancels the old timer; the other
        // branch just starts a new one.
        if (this.isControlsVisible()) {
            this.updateProgress();
            this.hideTimer.cancel();
            ViewExtensionsKt.show(this.binding.generalLayout);
            this.hideTimer = new CountDownTimer((long) delay, 1000L) {
                public void onFinish() {
                    ViewExtensionsKt.hide(ExoMediaControls.this.binding.generalLayout);
                }

                public void onTick(long millisUntilFinished) {
                    // Errors while refreshing are logged so the countdown keeps ticking.
                    try {
                        ExoMediaControls.this.updateProgress();
                    } catch (Exception error) {
                        Timber.e(error);
                    }

                    ViewExtensionsKt.show(ExoMediaControls.this.binding.generalLayout);
                }
            }.start();
        } else {
            this.hideTimer = new CountDownTimer((long) delay, 1000L) {
                public void onFinish() {
                    ViewExtensionsKt
                            .hide(ExoMediaControls.this.binding.generalLayout);
                }

                public void onTick(long millisUntilFinished) {
                    try {
                        ExoMediaControls.this.updateProgress();
                    } catch (Exception error) {
                        Timber.e(error);
                    }
                    ViewExtensionsKt
                            .show(ExoMediaControls.this.binding.generalLayout);
                }
            }.start();
        }

        ViewExtensionsKt.show(this.binding.generalLayout);
    }

    public final long updateProgress() {
        Long currentPosition = this.player.getCurrentPosition();
        Long duration = this.player.getDuration();
        Intrinsics.checkNotNull(duration);
        // With a zero or negative duration, neither the bar nor the labels change.
        if (duration > 0L) {
            Intrinsics.checkNotNull(currentPosition);
            long progress = currentPosition * 1000L / duration;
            DefaultTimeBar timeBar = this.binding.timeBar;
            // Cancel the running animation and redraw the bar at full scale
            timeBar.showScrubber();
            // DefaultTimeBar takes absolute milliseconds, unlike the per-mille scale in
            // AndroidMediaControls.
            this.binding.timeBar.setPosition(currentPosition);
            this.binding.timeBar.setBufferedPosition(this.player.player.getBufferedPosition());
            this.binding.timeBar.setDuration((long) duration);

            this.binding.currentTimeText.setText(TimeFormatter.Companion.format(currentPosition));
            this.binding.totalTimeText.setText(TimeFormatter.Companion.format(duration));
        }

        // A null position yields 0 rather than throwing.
        return currentPosition != null ? currentPosition : 0L;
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
        // A null position throws before reaching the player.
        Intrinsics.checkNotNull(position);
        player.seekTo(position);
    }

    public ExoMediaControls(PlaybackController player, AbstractPlayerControllerBinding binding,
            FragmentManager fragmentManager) {
        this.player = player;
        this.binding = binding;
        this.fragmentManager = fragmentManager;


        // One listener receives focus events from all ten buttons through the forwarders.
        ExoMediaFocusChangeListener focusChangeListener = new ExoMediaFocusChangeListener(this);
        binding.closeButton.setOnFocusChangeListener(new FocusForwarderC(focusChangeListener, 2));
        binding.nextButton.setOnFocusChangeListener(new FocusForwarderD(focusChangeListener, 2));
        binding.stopButton.setOnFocusChangeListener(new FocusForwarderA(focusChangeListener, 3));
        binding.playButton.setOnFocusChangeListener(new FocusForwarderB(focusChangeListener, 3));
        binding.rewindButton.setOnFocusChangeListener(new FocusForwarderC(focusChangeListener, 3));
        binding.infoButton.setOnFocusChangeListener(new FocusForwarderD(focusChangeListener, 3));
        binding.forwardButton.setOnFocusChangeListener(new FocusForwarderA(focusChangeListener, 4));
        binding.sizesButton.setOnFocusChangeListener(new FocusForwarderB(focusChangeListener, 4));
        binding.prevButton.setOnFocusChangeListener(new FocusForwarderC(focusChangeListener, 4));
        binding.subtitlesButton.setOnFocusChangeListener(new FocusForwarderD(focusChangeListener, 4));
        binding.timeBar.setEnabled(true);
        // Each key step on the bar moves 10000 ms.
        binding.timeBar.setKeyTimeIncrement(10000L);
        // Scrubbing pauses the player on start, seeks and redraws the bar on each move, and plays
        // again on stop.
        binding.timeBar.addListener(new ExoSeekListener(ExoMediaControls.this));

    }
}
