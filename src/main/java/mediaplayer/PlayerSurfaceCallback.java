/*
 * Surface lifecycle callback tying one MediaPlayer to a SurfaceHolder: it sets the holder as the
 * player's display when the surface is created and releases the player when the surface is
 * destroyed. Size and format changes get only a null check. Exceptions from either player call are
 * logged and swallowed, so they never leave these callbacks.
 */
package mediaplayer;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * Supplied by the caller, not created here, yet this callback releases it when the surface
     * goes away.
     */
    public final MediaPlayer player;

    public PlayerSurfaceCallback(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Each callback starts with this check, which throws when holder is null.
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        try {
            this.player.setDisplay(surfaceHolder);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // The message is constant, but logging still waits for a planted tree.
        if (Timber.treeCount() > 0) {
            Timber.e("Player release");
        }
        try {
            // A released MediaPlayer cannot be used again, so this callback's player serves a
            // single surface lifetime.
            this.player.release();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
