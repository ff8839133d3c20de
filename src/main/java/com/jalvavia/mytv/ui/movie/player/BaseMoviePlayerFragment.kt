/*
 * Runs movie playback inside a dialog fragment and links the player, the custom controls, the
 * track and speed pickers and a row of suggested movies. When the view is created,
 * onViewCreatedExtra hooks a callback, the view and a lifecycle observer onto smartExoPlayer, then
 * builds playerController, which onKeyDown and the touch listener use. Each tracks update fills
 * the audio and subtitle lists that initAudios and initSubtitles show in dialogs. onPause saves
 * the playback position as watch history. A subclass must assign smartExoPlayer before the view is
 * set up and playedMovie before the first pause, and it supplies initControls.
 */
package com.jalvavia.mytv.ui.movie.player

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import adapters.TrackAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import app.player2.TrackGroups
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.mytv.plustv.R
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.FragmentMoviePlayerBinding
import com.jalvavia.mytv.player.ExoMediaControls
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import app.ui.adapter.SuggestedMovieDelegate
import app.player2.PlaybackController

/**
 * Abstract because initControls is left to subclasses, and the base class never assigns
 * smartExoPlayer or playedMovie itself.
 */
abstract class BaseMoviePlayerFragment :
    BaseDialogFragment<FragmentMoviePlayerBinding>(R.layout.fragment_movie_player) {

    /**
     * activityViewModels scopes MovieVM to the host activity, so selectedMovie and the
     * watch-history calls reach the same instance that other fragments of that activity observe.
     */
    val movieViewModel by activityViewModels<MovieVM>()

    /**
     * Read at the start of onViewCreatedExtra and in every track and speed dialog; reading it
     * before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var smartExoPlayer: PlaybackController

    lateinit var playerLifeCycleHandler: PlayerLifecycleHandler
    lateinit var recommendAdapter: SuggestedMovieDelegate
    lateinit var playerController: ExoMediaControls
    /**
     * Both track lists are cleared and refilled on each onTracksUpdated, and the current list is
     * handed to a new TrackAdapter each time a dialog opens.
     */
    private val subtitleTracks = ArrayList<TrackGroups.Group>()
    private val audioTracks = ArrayList<TrackGroups.Group>()
    lateinit var subtitleAdapter: TrackAdapter
    lateinit var audioAdapter: TrackAdapter
    /**
     * A new dialog is created on every button press, so each field holds only the most recently
     * opened one.
     */
    private lateinit var subtitleDialog: TrackDialog
    private lateinit var audioDialog: TrackDialog
    /**
     * Must be set before the first onPause, which reads its id and posts it back to the view
     * model.
     */
    lateinit var playedMovie: Movie

    final override fun onPause() {
        super.onPause()
        // The profile is stored as JSON text under "generalProfile"; the !! throws if getString
        // returns null, and decoding throws if the stored text is not a valid Profile.
        val profile = json.decodeFromString<Profile>(
            getPreferences(requireContext()).getString("generalProfile", "")!!
        ).id.toString()

        // Position and duration come from playerController, so this relies on onViewCreatedExtra
        // having built it before any pause.
        movieViewModel.insertMovieWatchHistory(
            MovieWatchHistory(
                playedMovie.id,
                profile,
                playerController.currentPosition,
                playerController.duration,
                1,
            )
        )

        // postValue rather than setValue, so observers of selectedMovie get the movie on the main
        // thread after this call returns.
        movieViewModel.selectedMovie.postValue(playedMovie)
    }

    /**
     * isBackPressed ends up true only for the Back key; every other key leaves it false.
     */
    final override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        isBackPressed = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                isBackPressed = true
                // With the controls showing, Back only cancels the hide timer and keeps the player
                // open; the exit dialog appears only when the controls are already hidden.
                if (playerController.isControlsVisible()) {
                    playerController.cancelHideTimer()
                } else {
                    // Show exit dialog if controls are already hidden
                    val dialog = PlayerExitDialog()
                    // The exit dialog gets a reference to this fragment through parentDialog.
                    dialog.parentDialog = this
                    dialog.show(parentFragmentManager, "exitPlayerDialog")
                }
            }

            else -> playerController.resetHideTimer(10 * 1000) // Reset hide timer on other keys
        }

        // This second when runs after the first, so the media keys below also reset the 10,000 ms
        // hide timer; Back matches nothing here.
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                // Skips ahead 10,000 ms, e.g. 65000 becomes 75000; with a null position the safe
                // call passes null to seekTo.
                playerController.seekTo(playerController.currentPosition?.plus(10 * 1000))
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // Steps back 10,000 ms, e.g. 65000 becomes 55000.
                playerController.seekTo(playerController.currentPosition?.minus(10 * 1000))
            }

            // All three keys toggle, so PLAY and PAUSE switch the current state rather than
            // forcing one; the button icon is refreshed afterwards.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playerController.togglePlayPause()
                playerController.updatePlayButton()
            }

            KeyEvent.KEYCODE_MEDIA_STOP -> {
                playerController.resetPlayback()
            }
        }
    }

    /**
     * Lint is silenced because the touch listener is attached without a performClick override.
     */
    @SuppressLint("ClickableViewAccessibility")
    final override fun onViewCreatedExtra() {
        // Touch gestures on the player view
        binding.playerView.setOnTouchListener(PlayerTouchListener(this))

        val callback = object : PlaybackController.PlayerCallback {
            // Groups are sorted by their trackGroup type: audio and text are kept, and any other
            // type is only logged.
            override fun onTracksUpdated(tracks: TrackGroups) {
                // Each update lists all the tracks again, so the lists start empty.
                audioTracks.clear()
                subtitleTracks.clear()
                for (it in tracks.groups) {
                    when (it.trackGroup.type) {
                        C.TRACK_TYPE_AUDIO -> audioTracks.add(it)
                        C.TRACK_TYPE_TEXT -> subtitleTracks.add(it)
                        else -> if (Timber.treeCount > 0) {
                            Timber.d("Other track type: ${it.trackGroup.type}")
                        }
                    }
                }

                // The subtitle and audio buttons get their listeners here, on each tracks update;
                // prevButton opens the audio picker.
                binding.controlView.subtitlesButton.setOnClickListener(::initSubtitles)
                binding.controlView.prevButton.setOnClickListener(::initAudios)
            }

            override fun onPlaybackStateUpdated(state: Int) {
                // Only buffering, ready and ended change the progress bar. Any other state leaves
                // it as it is.
                when (state) {
                    Player.STATE_BUFFERING -> binding.progressBar.show()
                    Player.STATE_READY, Player.STATE_ENDED -> binding.progressBar.hide()
                }
            }
        }
        // The callback and playerView are assigned before the handler is registered below, so
        // both are set by the time it is attached.
        playerLifeCycleHandler = PlayerLifecycleHandler(smartExoPlayer)
        smartExoPlayer.callback = callback
        smartExoPlayer.playerView = binding.playerView

        // The observer is tied to the view lifecycle, so the handler follows the view being
        // created and destroyed rather than the fragment instance.
        viewLifecycleOwner.lifecycle.addObserver(playerLifeCycleHandler)
        // Initialize the custom control view with the player
        playerController = ExoMediaControls(smartExoPlayer, binding.controlView, parentFragmentManager)

        // playerController is lateinit and is read by onKeyDown and PlayerTouchListener, which
        // depend on this having run.
        binding.controlView.setPlayer(playerController)
        // The random list is fetched once, when the view is created, and is not refreshed while
        // playing.
        val allRandomMovies = movieViewModel.getRandomMovies()
        recommendAdapter = SuggestedMovieDelegate().apply {
            // A click only posts the chosen movie to selectedMovie; whatever observes that value
            // reacts to it.
            clickListener = { model, _ ->
                movieViewModel.selectedMovie.postValue(model)
            }
        }
        binding.controlView.recommendRecycler.setAdapter(recommendAdapter)

        recommendAdapter.setItems(allRandomMovies)

        binding.controlView.recommendRecycler.addRecyclerListener(
            RecommendRecyclerListener()
        )

        binding.controlView.recommendRecycler.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The message is built only when a Timber tree is planted, which avoids string
                    // work during scrolling otherwise.
                    if (Timber.treeCount > 0) {
                        Timber.d("$dx, $dy, ${recyclerView.layoutManager}")
                    }
                }
            }
        )
        // sizesButton opens the playback speed picker.
        binding.controlView.sizesButton.setOnClickListener { showSpeedSelectionDialog() }

        // Set the exo player resize mode to fill screen
        binding.playerView.setResizeMode(RESIZE_MODE_FILL)

        // Runs last, so subclasses can rely on playerController and the adapters already existing.
        initControls()
    }

    /**
     * On a click, the language of the chosen group's first format becomes the preferred audio
     * language, and the dialog then closes.
     */
    fun initAudios(view: View?) {
        audioDialog = TrackDialogCreator.createTrackDialog(this)

        // Set the dialog title
        audioDialog.binding.titleText.setText("Audios")

        // Track item click listener
        val audioClick = { position: Int ->
            val language = (audioAdapter.getItem(position) as TrackGroups.Group).trackGroup.getFormat(0).language

            smartExoPlayer.player!!.setTrackSelectionParameters(
                smartExoPlayer.player!!.trackSelectionParameters
                    .buildUpon()
                    .setPreferredAudioLanguage(language)
                    .build()
            )

            audioDialog.dialog.dismiss()
        }

        // Initialize the adapter and attach it to the ListView
        audioAdapter = TrackAdapter(requireContext(), audioTracks)
        audioDialog.binding.trackList.setAdapter(audioAdapter)

        audioDialog.binding.trackList.setup(
            adapter = audioAdapter,
            onItemClick = audioClick
        )

        audioDialog.dialog.show()
    }

    /**
     * The player parameters are updated twice: first with the text track type enabled, then with
     * the preferred text language from the item's first format.
     */
    fun initSubtitles(view: View?) {
        // Each call builds a fresh dialog and adapter over the current subtitleTracks.
        subtitleDialog = TrackDialogCreator.createTrackDialog(this)

        // Set the dialog title
        subtitleDialog.binding.titleText.setText("Subtitles")

        // Track item click listener
        val subtitleClick = { position: Int ->
            smartExoPlayer.player!!.setTrackSelectionParameters(
                smartExoPlayer.player!!.trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .build()
            )

            val subtitleLanguage =
                (subtitleAdapter.getItem(position) as TrackGroups.Group).trackGroup.getFormat(0).language

            smartExoPlayer.player!!.setTrackSelectionParameters(
                smartExoPlayer.player!!.trackSelectionParameters
                    .buildUpon()
                    .setPreferredTextLanguage(subtitleLanguage)
                    .build()
            )

            subtitleDialog.dialog.dismiss()
        }

        // Initialize the adapter and attach it to the ListView
        subtitleAdapter = TrackAdapter(requireContext(), subtitleTracks)
        subtitleDialog.binding.trackList.setAdapter(subtitleAdapter)

        subtitleDialog.binding.trackList.setup(
            adapter = subtitleAdapter,
            onItemClick = subtitleClick
        )

        subtitleDialog.dialog.show()
    }

    // Method to create and show the dialog
    private fun showSpeedSelectionDialog() {
        // Each label is parsed by dropping the trailing "x", so labels must keep that "<number>x"
        // form.
        val speedOptions = arrayOf(
            "0.25x",
            "0.50x",
            "1x",
            "1.5x",
            "2x",
            "3x",
            "4x",
        ) // Adjust speed options as needed

        // Stays -1 only when player is null, and in that case no dialog is shown.
        var checkedItem = -1
        // Create an AlertDialog with the options
        smartExoPlayer.player?.let { exoPlayer ->
            val speedIndex =
                speedOptions.indexOfFirst { it.removeSuffix("x").toFloatOrNull() == exoPlayer.playbackParameters.speed }
                    .takeIf { it != -1 }
                    ?: speedOptions.indexOf("1x")

            checkedItem = speedIndex
            AlertDialog.Builder(requireContext())
                .setTitle("Select Playback Speed")
                .setSingleChoiceItems(speedOptions, checkedItem) { dialog, which ->
                    // Update the selected item
                    checkedItem = which
                    // The tapped index maps back to a number, e.g. which = 1 gives "0.50x" and
                    // then 0.5f.
                    val selectedSpeed = speedOptions[which].removeSuffix("x").toFloat()

                    // Set the playback speed based on selection
                    exoPlayer.setPlaybackSpeed(selectedSpeed)
                    // Dismiss the dialog after selection
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss() // Close dialog on cancel
                }
                .show()
        }

    }

    /**
     * Called at the end of onViewCreatedExtra once the player, controls and suggestion list are
     * set up.
     */
    abstract fun initControls()
}
