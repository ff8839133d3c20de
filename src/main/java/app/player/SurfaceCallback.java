/*
 * Connects a wrapper's MediaPlayer to a surface when the surface is created, so video renders into
 * that holder. The changed and destroyed callbacks only check that the holder is non-null and
 * leave the player untouched.
 */
package app.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCallback implements SurfaceHolder.Callback {

    public final MediaPlayerWrapper player;

    public SurfaceCallback(MediaPlayerWrapper mediaPlayerWrapper) {
        this.player = mediaPlayerWrapper;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // Reads the wrapper's field at callback time. A null player is skipped, and any exception
        // from setDisplay is logged rather than thrown into the surface callback.
        try {
            MediaPlayer mediaPlayer = this.player.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
    }
}
