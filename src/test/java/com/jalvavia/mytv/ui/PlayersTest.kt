/*
 * Drives the app's four video players end to end in Robolectric against a local XtreamServer. The
 * fields store a profile, its database row and the server's own auth reply before MainActivity
 * starts. Each test then loads content through a view model, navigates to a player, and checks the
 * stream URL, remote keys, controller buttons, track and speed dialogs, and the position saved on
 * leaving and resumed on reopening. ExoPlayer screens are read through the player's state and
 * position. MediaPlayer screens run on ShadowMediaPlayer, extended by StreamTracks.
 */
package com.jalvavia.mytv.ui

import android.media.MediaFormat
import android.media.MediaPlayer
import android.os.Looper
import android.view.KeyEvent
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.AppComponent
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.MyTvApplication
import com.jalvavia.mytv.databinding.PlayerControllerLayoutBinding
import com.jalvavia.mytv.player.DialogPlayerMovieInfo
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.movie.player.BaseMoviePlayerFragment
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment
import com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.waitFor
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.xstream.api.model.auth.Auth
import com.mytv.plustv.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import seasons.EpisodeInfo
import seasons.SeasonGroup
import seasons.SeasonListState
import standin.XtreamServer
import timber.log.Timber
import java.time.Duration

/**
 * The four players (jobs 19, 20, 23, 24), behind the licence checks the way an activated device has
 * them: a stored generalProfile (and its row) and the Xtream account of the stand-in, MainActivity
 * started, and each player reached by navigation with what the info screens hand it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    private val server = XtreamServer.start()
    private val app = ApplicationProvider.getApplicationContext<MyTvApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val profile = Profile(name = "demo", url = server.url, username = "demo", password = "demo123")
    /**
     * The server's own reply for these credentials, kept as a string. It is stored in preferences
     * and decoded again by movies().
     */
    private val auth = server.answer(mapOf("username" to "demo", "password" to "demo123")).toString()
    /**
     * Lazy so the seeding happens on first use, yet always before buildActivity, because the
     * activity's checks read this state as it starts. commit rather than apply makes the
     * preference write finish first.
     */
    private val activity by lazy {
        runBlocking { component.profileRepositoryProvider.get().dao.insert(profile) }
        getPreferences(app).edit().putString("generalProfile", json.encodeToString(profile))
            .putString("xstreamAuth", auth).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val nav by lazy {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    /**
     * Keyed on the activity, so values set here sit on the same instances the player screens are
     * expected to read.
     */
    private val movieVM by lazy { ViewModelProvider(activity)[MovieVM::class.java] }
    private val seriesVM by lazy { ViewModelProvider(activity)[SeriesVM::class.java] }

    @After
    fun stop() = server.stop()

    /** The player's threads want short steps: 20 ms of clock, 5 ms of sleep. */
    private fun runUntil(done: () -> Boolean) = waitFor(500, 20, 5, done)

    /**
     * Reified, so the cast is checked: if the nav host shows a different screen, a
     * ClassCastException names it.
     */
    private inline fun <reified T> shown(): T =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as T

    /** Goes to a player as the info screens do, with what they hand it. */
    private inline fun <reified T> open(id: Int, poster: String? = null): T {
        // With no poster there are no arguments at all; the series tests pass "" so the key is
        // present but empty.
        nav.navigate(id, poster?.let { bundleOf("poster" to it) })
        shadowOf(Looper.getMainLooper()).idle()
        return shown()
    }

    /**
     * Only a down event goes to onKeyDown, not a full down and up through dispatchKeyEvent. The
     * looper is then run so the key's effects land.
     */
    private fun key(code: Int) {
        activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Back until the player asks whether to leave, then yes. */
    private fun leave() {
        // At most three Back presses, stopping once the exit dialog appears, then confirm. If it
        // never appears, the cast of null fails.
        val screens = shown<Fragment>().parentFragmentManager
        repeat(3) { if (screens.findFragmentByTag("exitPlayerDialog") == null) key(KeyEvent.KEYCODE_BACK) }
        (screens.findFragmentByTag("exitPlayerDialog") as PlayerExitDialog).binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The movies of a category as the grid loads them (the player's recommendations come from these). */
    private fun movies(): List<Movie> {
        // Loads movies through the call the grid makes, with the stored auth decoded again. It
        // waits until the random picks are non-empty and then returns every loaded movie.
        movieVM.getMoviesXstream(profile, server.url, "demo", "demo123", "10", json.decodeFromString(Auth.serializer(), auth))
        runUntil { movieVM.getRandomMovies().isNotEmpty() }
        return movieVM.loadedMovies
    }

    /**
     * Clicks one row in the newest dialog's track list and returns the row count, so callers check
     * both how many tracks were offered and the pick.
     */
    private fun listDialogPick(index: Int): Int {
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.track_list)
        list.performItemClick(null, index, index.toLong())
        return list.count
    }

    @Test
    fun job19MoviePlaysWithControlsTracksSpeedAndHistory() {
        // Movie "202" streams from server/movie/user/password/202.mkv, which the URL check below
        // expects.
        val movie = movies().first { it.id == "202" }
        movieVM.selectedMovie.value = movie
        val player = open<BaseMoviePlayerFragment>(R.id.moviePlayerFragment)
        val exo = player.smartExoPlayer
        runUntil { exo.player?.playbackState == Player.STATE_READY }
        assertEquals("${server.url}/movie/demo/demo123/202.mkv", exo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The recommendation strip shows one item per loaded movie.
        assertEquals(movieVM.loadedMovies.size, player.binding.controlView.recommendRecycler.adapter!!.itemCount)

        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(exo.player!!.playWhenReady)
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(exo.player!!.playWhenReady)
        // Fast forward must move about +10 s: the difference lands in 10,000 to 10,500 ms, the
        // margin covering playback between reads. Rewind brings it back to 0 to 500 ms past the
        // starting point.
        val at = exo.currentPosition!!
        key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        assertTrue(exo.currentPosition!! - at in 10_000L..10_500L)
        key(KeyEvent.KEYCODE_MEDIA_REWIND)
        assertTrue(exo.currentPosition!! - at in 0L..500L)
        key(KeyEvent.KEYCODE_MEDIA_STOP)
        assertFalse(exo.player!!.playWhenReady)
        // Stop both pauses and returns to position 0.
        assertEquals(0L, exo.currentPosition)
        // The controller's own buttons do what the keys do; info shows the movie, close hides the controls.
        val buttons = player.binding.controlView
        buttons.playButton.performClick()
        assertTrue(exo.player!!.playWhenReady)
        buttons.forwardButton.performClick()
        assertTrue(exo.currentPosition!! in 10_000L..10_500L)
        buttons.rewindButton.performClick()
        assertTrue(exo.currentPosition!! in 0L..500L)
        buttons.stopButton.performClick()
        assertFalse(exo.player!!.playWhenReady)
        buttons.infoButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val info = player.parentFragmentManager.findFragmentByTag("info") as DialogPlayerMovieInfo
        assertEquals(movie, info.movie)
        assertEquals(movie.name, info.binding.titleView.text.toString())
        buttons.closeButton.performClick()
        assertFalse(player.playerController.isControlsVisible())

        // This controller's prevButton opens the audio list: two rows, and picking the second
        // makes fr the preferred audio language.
        player.binding.controlView.prevButton.performClick()
        assertEquals(2, listDialogPick(1))
        assertEquals(listOf("fr"), exo.player!!.trackSelectionParameters.preferredAudioLanguages)
        player.binding.controlView.subtitlesButton.performClick()
        assertEquals(1, listDialogPick(0))
        assertEquals(listOf("en"), exo.player!!.trackSelectionParameters.preferredTextLanguages)
        player.binding.controlView.sizesButton.performClick()
        // The fifth row of the speed dialog sets 2x speed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).clickOnItem(4)
        assertEquals(2f, exo.player!!.playbackParameters.speed)
        key(KeyEvent.KEYCODE_DPAD_CENTER) // any other key shows the controls for 10 s
        // Visible 6 s after the key and hidden by 11 s, consistent with a 10 s timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(player.playerController.isControlsVisible())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(player.playerController.isControlsVisible())

        // The position row is written after leaving and off the main thread, so it is polled.
        // Reopening must resume at least where it was saved.
        exo.seekTo(42_000L)
        runUntil { exo.currentPosition!! >= 42_000L }
        leave()
        runUntil { runBlocking { watched(movie) } != null }
        val saved = runBlocking { watched(movie) }!!
        assertTrue(saved >= 42_000L)
        val again = open<BaseMoviePlayerFragment>(R.id.moviePlayerFragment).smartExoPlayer
        runUntil { again.player?.playbackState == Player.STATE_READY }
        assertTrue(again.currentPosition!! >= saved)
    }

    /** The remote's play/pause, +-10 s and stop keys on a MediaPlayer screen. */
    private fun remote(media: MediaPlayer) {
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(media.isPlaying)
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(media.isPlaying)
        val at = media.currentPosition
        key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        assertTrue(media.currentPosition - at in 10_000..10_500)
        key(KeyEvent.KEYCODE_MEDIA_REWIND)
        assertTrue(media.currentPosition - at in 0..500)
        key(KeyEvent.KEYCODE_MEDIA_STOP)
        assertFalse(media.isPlaying)
        assertEquals(0, media.currentPosition)
    }

    /** The audio and subtitle buttons list the stream's tracks (two audio, one subtitle); a pick selects that track. */
    private fun tracks(media: MediaPlayer, controls: PlayerControllerLayoutBinding) {
        controls.audioButton.performClick()
        assertEquals(2, listDialogPick(1))
        assertEquals(1, media.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO))
        controls.subtitlesButton.performClick()
        assertEquals(1, listDialogPick(0))
        assertEquals(2, media.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT))
    }

    @Test
    @Config(shadows = [StreamTracks::class])
    fun job20MovieAndroidPlayerPlaysWithControlsTracksAndHistory() {
        // Every data source reports a 90,000 ms duration with no preparation delay, long enough
        // for the 10 s jumps and the 30 s seek.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90_000, 0) }
        val movie = movies().first { it.id == "202" }
        movieVM.selectedMovie.value = movie
        val player = open<MovieAndroidPlayerFragment>(R.id.movieAndroidPlayerFragment)
        val media = player.smartAndroidPlayer.mediaPlayer!!
        runUntil { media.isPlaying }
        assertEquals(DataSource.toDataSource("${server.url}/movie/demo/demo123/202.mkv"), shadowOf(media).dataSource)
        // Sent before the remote keys so the rest runs on a screen that has already handled an
        // empty cue.
        cueEnds(media)
        remote(media)
        tracks(media, player.binding.includedLayout)
        // Seeks through the controller, the screen's own path, rather than on the MediaPlayer.
        player.playerController.seekTo(30_000L)
        leave()
        // No row yet counts as 0, so polling continues until the saved position reaches 30 s.
        runUntil { (runBlocking { watched(movie) } ?: 0L) >= 30_000L }
        val again = open<MovieAndroidPlayerFragment>(R.id.movieAndroidPlayerFragment).smartAndroidPlayer.mediaPlayer!!
        runUntil { again.isPlaying && again.currentPosition >= 30_000 }
    }

    /** What the series info screen hands the players: the seasons, the series, and the profile's place in it. */
    private fun pickSeries() {
        // A history row (profile, "301", "1", "3011") and one season with episodes 3011 and 3012,
        // as the series info screen would hand them over.
        runBlocking { component.seriesHistoryRepositoryProvider.get().dao.insert(SeriesHistory(profile.id, "301", "1", "3011")) }
        seriesVM.seasonListState.value = SeasonListState(listOf(SeasonGroup("1", "Season 1", null,
            listOf("3011", "3012").map { EpisodeInfo(it, it, null, null).apply { containerExtension = "mkv" } })))
        seriesVM.loadSeries(profile, server.url, "demo", "demo123")
        runUntil { seriesVM.seriesList.isNotEmpty() }
        val series = seriesVM.seriesList.first { it.seriesId == "301" }
        seriesVM.selectedSeries.value = series
        // first() takes the history flow's first emission and puts it where the players read it.
        seriesVM.seriesHistoryLiveData.value = runBlocking { seriesVM.getSeriesHistory(profile, series).first() }
    }

    @Test
    fun job23SeriesPlaysTheEpisodeStripResumesAndSavesHistory() {
        pickSeries()
        val player = open<BaseSeriesPlayerFragment>(R.id.seriesPlayerFragment, "")
        val exo = player.smartExoPlayer
        runUntil { exo.player?.playbackState == Player.STATE_READY }
        val episodes = player.binding.controls.recommendRecycler
        assertEquals(2, episodes.adapter!!.itemCount)
        // Picks the strip's second item, 3012; the player must switch its media item to that
        // episode's URL.
        player.horizontalEpisodeAdapter!!.onItemClick!!(1)
        runUntil { exo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/3012.mkv") }
        assertEquals("${server.url}/series/demo/demo123/3012.mkv", exo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        runUntil { exo.player?.playbackState == Player.STATE_READY }
        exo.seekTo(50_000L)
        runUntil { exo.currentPosition!! >= 50_000L }
        leave()
        val dao = component.seriesHistoryRepositoryProvider.get().dao
        // The history row is looked up per episode, here 3012, and written after leaving, so it is
        // polled.
        runUntil { runBlocking { dao.getWatchHistory(profile.id, "301", "1", "3012") } != null }
        val saved = runBlocking { dao.getWatchHistory(profile.id, "301", "1", "3012") }!!.position!!
        assertTrue(saved >= 50_000L)
        val again = open<BaseSeriesPlayerFragment>(R.id.seriesPlayerFragment, "").smartExoPlayer
        runUntil { again.player?.playbackState == Player.STATE_READY && again.currentPosition!! >= saved }
    }

    @Test
    @Config(shadows = [StreamTracks::class])
    fun job24SeriesAndroidPlayerPlaysTheEpisodeWithControlsAndTracks() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(90_000, 0) }
        pickSeries()
        // The saved episode is stored as mp4; the player asks for it so, and logs no password.
        seriesVM.seasonListState.value!!.seasons[0].episodes!![0].containerExtension = "mp4"
        val logged = mutableListOf<String>()
        // Collects every log message while the player starts. uprootAll afterwards removes every
        // planted tree.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val player = open<SeriesAndroidPlayerFragment>(R.id.seriesAndroidPlayerFragment, "")
        val media = player.smartAndroidPlayer.mediaPlayer!!
        runUntil { media.isPlaying }
        Timber.uprootAll()
        // The episode file name must appear in some log line, but the account password must appear
        // in none.
        assertTrue(logged.any { "3011.mp4" in it } && logged.none { "demo123" in it })
        assertEquals(DataSource.toDataSource("${server.url}/series/demo/demo123/3011.mp4"), shadowOf(media).dataSource)
        cueEnds(media)
        assertEquals(2, player.binding.controls.recommendRecycler.adapter!!.itemCount)
        remote(media)
        tracks(media, player.binding.controls)
    }

    /** The player reports the end of a subtitle cue with no text at all; the screen goes on. */
    private fun cueEnds(media: MediaPlayer) {
        // Reads the listener the screen set on MediaPlayer's private field and calls it with null
        // text. If the screen set none, the cast of null throws.
        val listener = MediaPlayer::class.java.getDeclaredField("mOnTimedTextListener").apply { isAccessible = true }
        (listener.get(media) as MediaPlayer.OnTimedTextListener).onTimedText(media, null)
    }

    /**
     * Null when the profile has no history row for the movie.
     */
    private suspend fun watched(movie: Movie) =
        component.movieWatchHistoryRepositoryProvider.get().dao.getWatchHistory(profile.id, movie.id)?.position

    /**
     * The device's MediaPlayer as far as the track dialogs need it (Robolectric's reports no tracks): the
     * tracks of the stand-in's Matroska stream, and the one selected of each type.
     */
    @Implements(MediaPlayer::class)
    class StreamTracks : ShadowMediaPlayer() {
        /**
         * TrackInfo's constructor is not public, so it is called by reflection. Type 2 is
         * MEDIA_TRACK_TYPE_AUDIO and 3 is MEDIA_TRACK_TYPE_TIMEDTEXT, and the subtitle format only
         * carries each track's language.
         */
        private val tracks = listOf(2 to "eng", 2 to "fra", 3 to "eng").map { (type, language) ->
            MediaPlayer.TrackInfo::class.java.getDeclaredConstructor(Int::class.java, MediaFormat::class.java)
                .apply { isAccessible = true }.newInstance(type, MediaFormat.createSubtitleFormat("text/plain", language))
        }
        /**
         * Maps track type to selected index. It is empty until selectTrack runs, so
         * getSelectedTrack answers -1.
         */
        private val selected = mutableMapOf<Int, Int>()

        @Implementation
        fun getTrackInfo() = tracks.toTypedArray()

        @Implementation
        fun selectTrack(index: Int) { selected[tracks[index].trackType] = index }

        @Implementation
        fun getSelectedTrack(type: Int) = selected[type] ?: -1
    }
}
