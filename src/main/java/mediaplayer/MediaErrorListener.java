package mediaplayer;

import android.media.MediaPlayer;

import logging.Logger;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (Logger.level() > 0) {
            Logger.error("Native Player error -> what: " + what + ", extra: " + extra, null);
        }
        // Only what values 1 and 100 get a named message. Other values are logged just in the
        // summary line.
        if (what != 1) {
            if (what == 100 && Logger.level() > 0) {
                Logger.error("MEDIA_ERROR_SERVER_DIED", null);
            }
        } else if (Logger.level() > 0) {
            Logger.error("MEDIA_ERROR_UNKNOWN", null);
        }
        if (extra != -1010) {
            if (extra != -1007) {
                if (extra != -1004) {
                    if (extra != -110) {
                        // Any extra not matched above, including 0, is reported as a native system
                        // error.
                        if (extra != 200) {
                            if (Logger.level() > 0) {
                                Logger.error("MEDIA_ERROR_SYSTEM (native error)", null);
                            }
                        } else if (Logger.level() > 0) {
                            Logger.error("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK", null);
                        }
                    } else if (Logger.level() > 0) {
                        Logger.error("MEDIA_ERROR_TIMED_OUT", null);
                    }
                } else if (Logger.level() > 0) {
                    Logger.error("MEDIA_ERROR_IO", null);
                }
            } else if (Logger.level() > 0) {
                Logger.error("MEDIA_ERROR_MALFORMED", null);
            }
        } else if (Logger.level() > 0) {
            Logger.error("MEDIA_ERROR_UNSUPPORTED", null);
        }
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
