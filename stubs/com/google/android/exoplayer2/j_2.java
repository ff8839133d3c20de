package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Minified name of {@link ExoPlayer}: the player as a {@link w_2} over a real ExoPlayer, with
 * {@code c} setMediaSource, {@code T} addAnalyticsListener and {@code M} getCurrentTrackGroups.
 */
public class j_2 extends w_2 {

    public j_2(ExoPlayer player) {
        super(player);
    }

    public ExoPlayer exoPlayer() {
        return (ExoPlayer) getWrappedPlayer();
    }

    public void c(MediaSource mediaSource) {
        exoPlayer().setMediaSource(mediaSource);
    }

    public void T(AnalyticsListener listener) {
        exoPlayer().addAnalyticsListener(listener);
    }

    public TrackGroupArray M() {
        return exoPlayer().getCurrentTrackGroups();
    }
}
