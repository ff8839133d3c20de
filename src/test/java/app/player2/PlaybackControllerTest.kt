/*
 * Tests the component-provided playback controller against a local Xtream-style HTTP server. One
 * test plays a movie file, checks its states, duration and tracks, then seeks; the other checks
 * that stopping releases the player and starting builds a new one.
 */
package app.player2

import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.MediaItem
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.XtreamServer

/**
 * The ExoPlayer core every playing screen uses, as AppComponent provides it, on a stream of the
 * Xtream stand-in. No decoder runs here: the stream is loaded and parsed, and the player's clock
 * runs with Robolectric's.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private val server = XtreamServer.start()
    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val controller = (app.generatedComponent() as AppComponent).playbackControllerProvider.get()
    private val states = mutableListOf<Int>()
    private var tracks: TrackGroups? = null

    @After
    fun stop() {
        // Releases the player before the server goes away.
        controller.onStop()
        server.stop()
    }

    /** The player's threads want short steps: 20 ms of clock, 5 ms of sleep. */
    private fun runUntil(done: () -> Boolean) = waitFor(500, 20, 5, done)

    @Test
    fun playsTheStreamListsItsTracksAndSeeks() {
        // The callback records every state change and keeps the latest track groups.
        controller.callback = object : PlaybackController.PlayerCallback {
            override fun onPlaybackStateUpdated(state: Int) {
                states += state
            }

            override fun onTracksUpdated(tracks: TrackGroups) {
                this@PlaybackControllerTest.tracks = tracks
            }
        }
        controller.onStart()
        controller.onResume()
        controller.setMediaItem(MediaItem.fromUri("${server.url}/movie/demo/demo123/202.mkv"))
        // Waits for state 3, which is Player.STATE_READY.
        runUntil { 3 in states }

        // State 2 is STATE_BUFFERING, so the player must buffer once and then become ready, with
        // no idle or ended state in between.
        assertEquals(listOf(2, 3), states)
        assertEquals(120_000L, controller.duration)
        // Track types 1 and 3 are ExoPlayer's audio and text types, so the file has two audio
        // languages and one subtitle.
        assertEquals(listOf("1 en", "1 fr", "3 en"), tracks!!.groups.map { "${it.trackGroup.type} ${it.trackGroup.getFormat(0).language}" })
        controller.seekTo(65_000L)
        // Reaching 66 s after a seek to 65 s shows that playback advances from the new point.
        runUntil { controller.currentPosition!! >= 66_000L }
        assertTrue(controller.player!!.isPlaying)
    }

    @Test
    fun stopReleasesThePlayerAndStartBuildsANewOne() {
        controller.onStart()
        val first = controller.player
        assertNotNull(first)
        controller.onStop()
        // After onStop, both the player and its position are gone.
        assertNull(controller.player)
        assertNull(controller.currentPosition)
        controller.onStart()
        assertNotSame(first, controller.player)
    }
}
