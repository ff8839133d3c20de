package com.jalvavia.mytv.player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;

/**
 * Time bar listener. Starting and stopping a scrub pause and play the player when one exists.
 * Moving seeks, then sets the bar to the reported position.
 */
public final class ExoSeekListener implements TimeBar.OnScrubListener {

    public final ExoMediaControls owner;

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        ExoPlayer exoPlayer = this.owner.player.player;
        if (exoPlayer != null)
            exoPlayer.pause();
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        ExoPlayer exoPlayer = this.owner.player.player;
        if (exoPlayer != null)
            exoPlayer.play();
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        this.owner.seekTo(position);
        DefaultTimeBar ownerTimeBar = this.owner.binding.timeBar;
        Long currentPosition = this.owner.getCurrentPosition();
        // The bar shows the position the player reports after the seek, or 0 when it reports none.
        ownerTimeBar.setPosition(currentPosition != null ? currentPosition : 0L);
    }

    public ExoSeekListener(ExoMediaControls owner) {
        this.owner = owner;
    }
}
