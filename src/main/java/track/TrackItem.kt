/*
 * Pairs a MediaPlayer track with its index.
 */
package track

import android.media.MediaPlayer

/** A MediaPlayer track: its index in getTrackInfo() and its info. A track list shows its language. */
class TrackItem(@JvmField val index: Int, @JvmField val trackInfo: MediaPlayer.TrackInfo?) {
    /**
     * Shows the language first; a null info or language shows the index instead.
     */
    override fun toString(): String = trackInfo?.language ?: index.toString()
}
