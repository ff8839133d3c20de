/*
 * A one-method listener the player calls with no arguments once it is ready.
 */
package com.jalvavia.mytv.ui.series.player

/** What the series ExoPlayer does once the player is ready: the resume seek of the saved episode. */
interface HistoryCallback {
    fun onPlayerReady()
}
