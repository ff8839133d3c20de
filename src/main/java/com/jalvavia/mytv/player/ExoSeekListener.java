package com.jalvavia.mytv.player;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.w_2;

/**
 * Time bar listener. z and B call b() and f() on the player when one exists. s seeks, then sets
 * the bar to the reported position.
 */
public final class ExoSeekListener implements com.google.android.exoplayer2.ui.d_2.a_2 {

    public final ExoMediaControls owner;

    @Override
    public void z(long position) {
        w_2 exoPlayer = this.owner.player.player;
        if (exoPlayer != null)
            exoPlayer.b();
    }

    @Override
    public void B(long position, boolean canceled) {
        w_2 exoPlayer = this.owner.player.player;
        if (exoPlayer != null)
            exoPlayer.f();
    }

    @Override
    public void s(long position) {
        this.owner.seekTo(position);
        DefaultTimeBar timeBar = this.owner.binding.timeBar;
        Long currentPosition = this.owner.getCurrentPosition();
        // The bar shows the position the player reports after the seek, or 0 when it reports none.
        timeBar.setPosition(currentPosition != null ? currentPosition : 0L);
    }

    public ExoSeekListener(ExoMediaControls owner) {
        this.owner = owner;
    }
}
