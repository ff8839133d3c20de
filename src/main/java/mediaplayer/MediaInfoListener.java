/*
 * Info callback for the platform MediaPlayer that only writes debug logs and never changes player
 * state. It logs a summary of both codes, then matches what against unknown, rendering start,
 * track lagging and buffering start and end. It then matches extra, in a separate chain, against
 * the unsupported-subtitle, subtitle-timeout, bad-interleaving, not-seekable and metadata-update
 * codes. Each log call checks for planted trees first, and every call returns true.
 */
package mediaplayer;

import android.media.MediaPlayer;
import timber.log.Timber;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Logging is gated on the planted trees so the message is not built when logging is off.
        if (Timber.treeCount() > 0) {
            Timber.d("Native Player info -> what: " + what + ", extra: " + extra);
        }
        // Each known what code logs its MediaPlayer constant name. Other codes log only the
        // summary line.
        if (what != MediaPlayer.MEDIA_INFO_UNKNOWN) {
            if (what != MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Example: what 701 with extra 0 logs the summary and MEDIA_INFO_BUFFERING_START;
                // extra 0 matches none of the extra cases, so nothing more is written.
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                        if (Timber.treeCount() > 0) {
                            Timber.d("MEDIA_INFO_VIDEO_TRACK_LAGGING");
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        if (Timber.treeCount() > 0) {
                            Timber.d("MEDIA_INFO_BUFFERING_START");
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        if (Timber.treeCount() > 0) {
                            Timber.d("MEDIA_INFO_BUFFERING_END");
                        }
                        break;
                    default:
                        break;
                }
            } else if (Timber.treeCount() > 0) {
                Timber.d("MEDIA_INFO_VIDEO_RENDERING_START");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.d("MEDIA_INFO_UNKNOWN");
        }
        // Unlike the error listener, an extra that matches none of these codes adds no line at
        // all.
        if (extra != MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE) {
            if (extra != MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT) {
                switch (extra) {
                    case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                        if (Timber.treeCount() > 0) {
                            Timber.d("MEDIA_INFO_BAD_INTERLEAVING");
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                        if (Timber.treeCount() > 0) {
                            Timber.d("MEDIA_INFO_NOT_SEEKABLE");
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                        if (Timber.treeCount() > 0) {
                            Timber.d("MEDIA_INFO_METADATA_UPDATE");
                        }
                        break;
                    default:
                        break;
                }
            } else if (Timber.treeCount() > 0) {
                Timber.d("MEDIA_INFO_SUBTITLE_TIMED_OUT");
            }
        } else if (Timber.treeCount() > 0) {
            Timber.d("MEDIA_INFO_UNSUPPORTED_SUBTITLE");
        }
        // Returning true tells MediaPlayer the info was handled.
        return true;
    }
}
