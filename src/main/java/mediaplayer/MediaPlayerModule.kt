/*
 * Wires one new MediaPlayer into a wrapper together with its listeners.
 */
package mediaplayer

import android.media.MediaPlayer
import app.player.MediaPlayerWrapper

/** AppComponent's module of the Android MediaPlayer player (HiltBaseApplication passes it first). */
class MediaPlayerModule {

    /** A wrapper over a new MediaPlayer for each screen that plays with it. */
    fun provideMediaPlayerWrapper(): MediaPlayerWrapper {
        val mediaPlayer = MediaPlayer()
        // The supplier and the surface callback share the same MediaPlayer instance.
        return MediaPlayerWrapper({ mediaPlayer }, MediaInfoListener(), MediaErrorListener(), PlayerSurfaceCallback(mediaPlayer))
    }
}
