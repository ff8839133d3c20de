/*
 * Error callback for the platform MediaPlayer that only logs and changes no player state. It
 * writes a summary line with both codes, a name for the what code when it is unknown or
 * server-died, and a name for the extra code. Every log call first checks that Timber has planted
 * trees, so no message is built when logging is off, and every error is reported as handled.
 */
package mediaplayer;

import android.media.MediaPlayer;

import timber.log.Timber;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (Timber.treeCount() > 0) {
            Timber.e("Native Player error -> what: " + what + ", extra: " + extra);
        }
        // Only the unknown and server-died what values get a named message. Other values are
        // logged just in the summary line.
        if (what != MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED && Timber.treeCount() > 0) {
                Timber.e("MEDIA_ERROR_SERVER_DIED");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.e("MEDIA_ERROR_UNKNOWN");
        }
        // extra is classified apart from what: unsupported, malformed, IO, timed-out and
        // not-valid-for-progressive values get their names, and any other extra, including 0, is
        // logged as a system error.
        if (extra != MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            if (extra != MediaPlayer.MEDIA_ERROR_MALFORMED) {
                if (extra != MediaPlayer.MEDIA_ERROR_IO) {
                    if (extra != MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        if (extra != MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                            if (Timber.treeCount() > 0) {
                                Timber.e("MEDIA_ERROR_SYSTEM (native error)");
                            }
                        } else if (Timber.treeCount() > 0) {
                            Timber.e("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                        }
                    } else if (Timber.treeCount() > 0) {
                        Timber.e("MEDIA_ERROR_TIMED_OUT");
                    }
                } else if (Timber.treeCount() > 0) {
                    Timber.e("MEDIA_ERROR_IO");
                }
            } else if (Timber.treeCount() > 0) {
                Timber.e("MEDIA_ERROR_MALFORMED");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.e("MEDIA_ERROR_UNSUPPORTED");
        }
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
