/*
 * Plays movies through an injected media-player wrapper inside a Hilt fragment, with on-screen
 * controls, a suggestion list and dialogs for choosing audio and subtitle tracks. When the view is
 * created, the fragment wires the surface, lifecycle observer, controls, seek bar and suggestions,
 * then observes the activity-scoped view model's selected movie. Each new selection runs
 * startPlayback, which decodes the profile from preferences, fetches watch history and gives the
 * movie link to the player. Remote keys drive play, pause, seeking, stop and exit, and onPause
 * stores the position as watch history and sets the movie as the selection again.
 */
package com.jalvavia.mytv.ui.movie.player

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mytv.plustv.R
import com.jalvavia.extension.hide
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.PlayerBinding
import com.jalvavia.mytv.player.AndroidMediaControls
import com.jalvavia.mytv.player.SeekProgressListener
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import app.player.MediaPlayerWrapper
import app.ui.adapter.SuggestedMovieDelegate
import adapters.TrackAdapter
import track.TrackItem
import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MovieAndroidPlayerFragment :
    Hilt_MovieAndroidPlayerFragment<PlayerBinding>(R.layout.fragment_movie_android_player) {

    /**
     * Every player call goes through this wrapper's mediaPlayer, unwrapped with !!, so it must be
     * non-null whenever playback, tracks or listeners are touched.
     */
    @Inject
    lateinit var smartAndroidPlayer: MediaPlayerWrapper

    lateinit var playerLifeCycleHandler: PlayerLifecycleHandler
    lateinit var recommendAdapter: SuggestedMovieDelegate
    lateinit var playerController: AndroidMediaControls
    @JvmField var items = arrayListOf<TrackItem>()
    @JvmField var audioItems: List<TrackItem> = ArrayList()
    @JvmField var subtitleItems: List<TrackItem> = ArrayList()
    lateinit var subtitleAdapter: TrackAdapter
    lateinit var audioAdapter: TrackAdapter
    lateinit var subtitleDialog: TrackDialog
    lateinit var audioDialog: TrackDialog

    /**
     * Assigned only by startPlayback and read by onPause, so a movie must have started before the
     * fragment pauses.
     */
    lateinit var playedMovie: Movie
    /**
     * activityViewModels shares one MovieVM with the activity, so a selection made elsewhere
     * reaches this fragment's observer.
     */
    private val viewModelDelegate = activityViewModels<MovieVM>()
    val movieVM: MovieVM get() = viewModelDelegate.value

    companion object {
        /** Each selected movie is played: its history is read first, then the player takes its link. */
        @JvmStatic
        fun startPlayback(fragment: MovieAndroidPlayerFragment, movie: Movie) = with(fragment) {
            playedMovie = movie
            (fragment.binding as PlayerBinding).includedLayout.movie = movie
            uiScope.launch {
                // The profile is stored as JSON under "generalProfile" and decoded on every
                // playback to look up this profile's history.
                val profile = requireContext().getPreferences().getString(
                    "generalProfile", ""
                )!!.json<Profile>()
                val history = movieVM.getMovieWatchHistory(profile, movie)
                movieVM.updateMovie(movie)
                // A player that played before takes a new source only after a reset.
                smartAndroidPlayer.mediaPlayer!!.reset()
                smartAndroidPlayer.mediaPlayer!!.setDataSource(playedMovie.link)
                // prepareAsync returns at once; the listener set next receives the history when
                // preparation completes.
                smartAndroidPlayer.mediaPlayer!!.prepareAsync()
                smartAndroidPlayer.mediaPlayer!!.setOnPreparedListener(
                    PlaybackPreparedListener(fragment, history)
                )
            }
        }
    }

    /**
     * The lifecycle handler is registered on the view lifecycle, not the fragment's, so the player
     * follows the view being created and destroyed.
     */
    override fun onViewCreatedExtra() {
        playerLifeCycleHandler = PlayerLifecycleHandler(smartAndroidPlayer)
        val binding = binding as PlayerBinding
        smartAndroidPlayer.surfaceView = binding.surfaceView
        viewLifecycleOwner.run {
            lifecycle.addObserver(playerLifeCycleHandler)
        }
        playerController = AndroidMediaControls(
            smartAndroidPlayer,
            binding.includedLayout,
            parentFragmentManager
        )

        binding.includedLayout.player = playerController
        binding.includedLayout.timeBar
            .setOnSeekBarChangeListener(SeekProgressListener(playerController))
        // Suggestions are taken once per view; a click only sets selectedMovie, and the observer
        // below turns that into startPlayback.
        val suggestions = movieVM.getRandomMovies()
        recommendAdapter =
            SuggestedMovieDelegate().apply {
                clickListener = { movie, _ ->
                    movieVM.selectedMovie.setValue(movie)
                }
            }
        binding.includedLayout.recommendRecycler.adapter = recommendAdapter
        recommendAdapter.submitList(suggestions)

        smartAndroidPlayer.mediaPlayer!!.setOnTimedTextListener(SubtitleTextListener(this))
        // LiveData delivers its current value when the observer becomes active, so a movie already
        // selected starts playing without a new click.
        movieVM.selectedMovie.observe(viewLifecycleOwner) { movie -> startPlayback(this, movie) }
    }


    override fun onKeyDownExtra(keyCode: Int, event: KeyEvent) {
        // Cleared on every key and set true only in the Back branch, so it reflects the last key
        // pressed.
        isBackPressed = false
        // Back never resets the hide timer, so it cannot keep the controls on screen.
        if(keyCode != KeyEvent.KEYCODE_BACK) {
            playerController.resetHideTimer(10000)
        }
        // All three play keys toggle, so MEDIA_PLAY while playing pauses; the button is refreshed
        // after each toggle.
        when (keyCode) {
            in intArrayOf(
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY,
                KeyEvent.KEYCODE_MEDIA_PAUSE
            ) -> {
                playerController.togglePlayPause()
                playerController.updatePlayButton()
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // For example, at position 65000 rewind asks for 55000 and fast forward asks for
                // 75000; a null position passes null on.
                playerController.seekTo(playerController.currentPosition?.minus(10000L))
            }

            KeyEvent.KEYCODE_MEDIA_STOP -> playerController.resetPlayback()

            // Logs the available tracks when logging is enabled
            KeyEvent.KEYCODE_1 -> {
                if (Timber.treeCount > 0) {
                    val tracks = smartAndroidPlayer.mediaPlayer!!.trackInfo
                    val trackList = tracks.toList()
                    Timber.d("$trackList")
                }
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                playerController.seekTo(playerController.currentPosition?.plus(10000L))
            }

            KeyEvent.KEYCODE_BACK -> {
                isBackPressed = true
                // The first Back hides visible controls and cancels the timer so it cannot act
                // later; a Back with the controls hidden opens the exit dialog instead.
                if (playerController.binding.rootLayout.visibility == View.VISIBLE) {
                    playerController.hideTimer.cancel()
                    playerController.binding.rootLayout.hide()
                } else {
                    val dialog = PlayerExitDialog().apply {
                        parentDialog = this@MovieAndroidPlayerFragment
                    }
                    dialog.show(
                        parentFragmentManager, "exitPlayerDialog"
                    )
                }
            }

        }
    }

    /**
     * The record holds the movie id, the profile id as a string, the current position, the
     * duration and the constant 1, and is written before super.onPause.
     */
    override fun onPause() {
        val profile = requireContext().getPreferences().getString(
            "generalProfile", ""
        )!!.json<Profile>()
        val movieHistory = MovieWatchHistory(
            playedMovie.id,
            profile.id.toString(),
            playerController.currentPosition,
            playerController.duration,
            1
        )
        movieVM.insertMovieWatchHistory(movieHistory)
        movieVM.selectedMovie.setValue(playedMovie)
        super.onPause()
    }

    /**
     * runOnUiThread lets callers on any thread open the dialog; a click selects the player track
     * whose index the chosen item holds, then dismisses the dialog.
     */
    fun initAudios() {
        requireActivity().runOnUiThread {
            audioDialog = createTrackDialog(this)
            audioDialog.binding.titleText.text = "Audios"
            val audioClick = { position: Int ->
                val item = audioAdapter.getItem(position) as TrackItem
                smartAndroidPlayer.mediaPlayer!!.selectTrack(item.index)
                audioDialog.dialog.dismiss()
            }
            audioAdapter = TrackAdapter(requireContext(), audioItems)
            audioDialog.binding.trackList.adapter = audioAdapter
            audioDialog.binding.trackList.setup(audioAdapter, onItemClick = audioClick)
            audioDialog.dialog.show()
        }
    }

    /**
     * Works like initAudios but uses subtitleItems; the click lambda reads subtitleAdapter only
     * when tapped, after the adapter below is assigned.
     */
    fun initSubtitles() {
        requireActivity().runOnUiThread {
            subtitleDialog = createTrackDialog(this)
            subtitleDialog.binding.titleText.text = "Subtitles"
            val subtitleClick = { position: Int ->
                val item = subtitleAdapter.getItem(position) as TrackItem
                smartAndroidPlayer.mediaPlayer!!.selectTrack(item.index)
                subtitleDialog.dialog.dismiss()
            }
            subtitleAdapter = TrackAdapter(requireContext(), subtitleItems)
            subtitleDialog.binding.trackList.adapter = subtitleAdapter
            subtitleDialog.binding.trackList.setup(subtitleAdapter, onItemClick = subtitleClick)
            subtitleDialog.dialog.show()
        }
    }

}
