/*
 * Plays series episodes in a dialog fragment and keeps each episode's watch position.
 * onViewCreatedExtra ties the PlaybackController to the view, the lifecycle handler, the on-screen
 * controls and the series view model observers. Track updates from the player fill the audio and
 * subtitle lists, which the control buttons show in popup dialogs. When the player is ready,
 * historyCallback seeks to the saved position, and onPause writes the current position back.
 * firstPlayPending is shared between these steps: onPause sets it and the ready callback clears it
 * after seeking, so each resume seeks only once.
 */
package com.jalvavia.mytv.ui.series.player

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import cast.CastHandler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import app.player2.TrackGroups
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.mytv.plustv.R
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.show
import com.jalvavia.mytv.databinding.FragmentSeriesPlayerBinding
import com.jalvavia.mytv.player.ExoMediaControls
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.login.connection.ObserverAdapter
import com.jalvavia.mytv.ui.movie.player.PlayerPopupDialog
import com.jalvavia.mytv.ui.movie.player.createTrackDialog
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.player.PlayerLifecycleHandler
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import seasons.EpisodeInfo
import app.player2.PlaybackController
import adapters.TrackAdapter
import episodes.HorizontalEpisodeAdapter

abstract class BaseSeriesPlayerFragment :
    BaseDialogFragment<FragmentSeriesPlayerBinding>(R.layout.fragment_series_player) {

    /**
     * Not assigned in this class, so it must be set before onViewCreatedExtra reads it, or that
     * read throws.
     */
    lateinit var smartExoPlayer: PlaybackController
    lateinit var playerLifeCycleHandler: PlayerLifecycleHandler
    lateinit var castHandler: CastHandler
    lateinit var playerController: ExoMediaControls
    lateinit var subtitleAdapter: TrackAdapter
    lateinit var audioAdapter: TrackAdapter
    lateinit var subtitleDialog: PlayerPopupDialog
    lateinit var audioDialog: PlayerPopupDialog
    /**
     * onPause saves only once this is initialized, and EpisodeIndexAction changes this same
     * instance when an episode is picked.
     */
    lateinit var history: SeriesHistory
    /**
     * Stays null until the block from historyCallbackInit runs, and it is called on every
     * STATE_READY.
     */
    var historyCallback: HistoryCallback? = null
    @JvmField
    var horizontalEpisodeAdapter: HorizontalEpisodeAdapter? = null
    val seriesVM: SeriesVM by activityViewModels()
    /**
     * Refilled on each track update, and a track dialog builds its adapter from these lists when
     * it opens.
     */
    var subtitleTracks = ArrayList<TrackGroups.Group>()
    var audioTracks = ArrayList<TrackGroups.Group>()
    /**
     * True until the saved position has been sought after a start or resume.
     */
    var firstPlayPending = true

    final override fun onPause() {
        super.onPause()
        // Setting it again lets the next STATE_READY after a resume seek to the saved position
        // once more.
        firstPlayPending = true
        // Store the current episode position in the watch history
        fragmentScope.launch {
            // The coroutine runs after the pause, and nothing is saved if no episode history was
            // ever set.
            if (::history.isInitialized) {
                // The profile is stored as JSON in the preferences, and only its id goes into the
                // record.
                val profileJson = requireContext().getPreferences().getString(
                    "generalProfile",
                    ""
                )
                val profile = json.decodeFromString<Profile>(profileJson!!)
                val seriesWatchHistory = SeriesWatchHistory(
                    null,
                    profile.id.toString(),
                    history.seriesId,
                    history.seasonId,
                    history.episodeId,
                    playerController.getCurrentPosition(),
                    playerController.getDuration()
                )
                seriesVM.saveWatchHistory(seriesWatchHistory)
                // It is posted as well as saved so that watchHistory holds the latest position for
                // the next historyCallbackInit block to read.
                seriesVM.watchHistory.postValue(seriesWatchHistory)
            }
        }
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        // Cleared for every key and set only for back, so it reflects just the latest key.
        backPressed = false
        // Any key except back keeps the controls up for another 10000 ms.
        if (keyCode != KeyEvent.KEYCODE_BACK) playerController.resetHideTimer(10000)
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                backPressed = true
                // Back with the controls shown only cancels the hide timer, and the exit dialog
                // opens only when they are hidden.
                if (playerController.isControlsVisible()) {
                    playerController.cancelHideTimer()
                } else {
                    PlayerExitDialog().apply {
                        parentDialog = this@BaseSeriesPlayerFragment
                    }.show(parentFragmentManager, "exitPlayerDialog")
                }
            }

            KeyEvent.KEYCODE_MEDIA_STOP -> {
                playerController.resetPlayback()
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // Jumps are 10_000 ms, so 25 000 rewinds to 15 000, and a null position passes
                // null on to seekTo.
                playerController.seekTo(playerController.getCurrentPosition()?.minus(10_000))
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                playerController.seekTo(playerController.getCurrentPosition()?.plus(10_000))
            }

            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playerController.togglePlayPause()
                // Runs after the toggle so the button matches the new play state.
                playerController.updatePlayButton()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onViewCreatedExtra() {
        val playerCallback = object : PlaybackController.PlayerCallback {
            override fun onTracksUpdated(tracks: TrackGroups) {
                // Each update lists all the groups again, so the lists start empty.
                audioTracks.clear()
                subtitleTracks.clear()
                // Only audio and text groups are kept, and other types are logged only when a
                // Timber tree is planted.
                for (group in tracks.groups) {
                    when (group.trackGroup.type) {
                        C.TRACK_TYPE_AUDIO -> audioTracks.add(group)
                        C.TRACK_TYPE_TEXT -> subtitleTracks.add(group)
                        else -> if (Timber.treeCount > 0) Timber.d(
                            "Other track type: ${group.trackGroup.type}"
                        )
                    }
                }

                // The button listeners are registered again, and each click builds a fresh adapter
                // from the current lists.
                initSubtitles()
                initAudios()
            }

            override fun onPlaybackStateUpdated(state: Int) {
                when (state) {
                    Player.STATE_BUFFERING -> binding.progress.show()

                    Player.STATE_READY -> {
                        binding.progress.hide()
                        // READY can arrive many times, for example after seeks, so the callback
                        // itself limits the resume seek.
                        historyCallback?.onPlayerReady()
                    }

                    Player.STATE_ENDED -> binding.progress.hide()
                }
            }
        }
        binding.playerView.setOnTouchListener(PlayPauseTouchListener(this@BaseSeriesPlayerFragment))
        // The handler wraps the player and is added as a view lifecycle observer, so playback
        // follows the view's lifecycle.
        playerLifeCycleHandler = PlayerLifecycleHandler(smartExoPlayer)
        smartExoPlayer.callback = playerCallback
        smartExoPlayer.playerView = binding.playerView
        viewLifecycleOwner.lifecycle.addObserver(playerLifeCycleHandler)
        // Built after the player has its view and callback, and then given to the controls view.
        playerController = ExoMediaControls(smartExoPlayer, binding.controls, parentFragmentManager)
        binding.controls.setPlayer(playerController)
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        seriesVM.seriesInfo.observe(viewLifecycleOwner, ObserverAdapter(4, this))
        // A missing "poster" argument becomes an empty string before it reaches
        // SeasonListObserver.
        var poster = arguments?.getString("poster")
        if (poster == null) poster = ""
        seriesVM.seasonListState.observe(viewLifecycleOwner, SeasonListObserver(this, poster))
    }

    fun initAudios() {
        binding.controls.prevButton.setOnClickListener {
            // A new dialog is made on each click.
            audioDialog = createTrackDialog(this)
            audioDialog.binding.titleText.text = "Audios"
            // The choice is made by language, using the first format of the clicked group as the
            // preferred audio language.
            val audioClick = { position: Int ->
                val audioLanguage = (audioAdapter.getItem(position) as TrackGroups.Group).trackGroup.getFormat(0).language
                smartExoPlayer.player!!.setTrackSelectionParameters(
                    smartExoPlayer.player!!.trackSelectionParameters.buildUpon().setPreferredAudioLanguage(audioLanguage).build()
                )

                audioDialog.dialog.dismiss()
            }
            audioAdapter = TrackAdapter(requireContext(), audioTracks)
            audioDialog.binding.trackList.adapter = audioAdapter
            audioDialog.binding.trackList.setup(audioAdapter, onItemClick = audioClick)
            audioDialog.dialog.show()
        }
    }

    fun initSubtitles() {
        binding.controls.subtitlesButton.setOnClickListener {
            subtitleDialog = createTrackDialog(this)
            subtitleDialog.binding.titleText.text = "Subtitles"
            // Text tracks are enabled first, and the preferred text language is set in a second
            // parameter update.
            val subtitleClick = { position: Int ->
                smartExoPlayer.player!!.setTrackSelectionParameters(
                    smartExoPlayer.player!!.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).build()
                )
                val subtitleLanguage = (subtitleAdapter.getItem(position) as TrackGroups.Group).trackGroup.getFormat(0).language
                smartExoPlayer.player!!.setTrackSelectionParameters(
                    smartExoPlayer.player!!.trackSelectionParameters.buildUpon().setPreferredTextLanguage(subtitleLanguage).build()
                )

                subtitleDialog.dialog.dismiss()
            }
            subtitleAdapter = TrackAdapter(requireContext(), subtitleTracks)
            subtitleDialog.binding.trackList.adapter = subtitleAdapter
            subtitleDialog.binding.trackList.setup(subtitleAdapter, onItemClick = subtitleClick)
            subtitleDialog.dialog.show()
        }
    }

    /**
     * Returns a block instead of running it, and watchHistory is read when the block runs, not
     * when this is called.
     */
    fun historyCallbackInit(): suspend CoroutineScope.() -> Unit = {
        val watchHistory = seriesVM.watchHistory.value
        historyCallback = object : HistoryCallback {
            override fun onPlayerReady() {
                // seek to last history position once, then nudge forward after a second
                if ((watchHistory?.position ?: 0L) > 10L) {
                    if (firstPlayPending) {
                        playerController.seekTo(watchHistory?.position ?: 0L)

                        fragmentScope.launch {
                            delay(1000L)
                            playerController.seekTo(
                                playerController.getCurrentPosition()?.plus(
                                    1000
                                )
                            )
                        }

                        // Cleared so that later READY states during this playback do not seek back
                        // again.
                        firstPlayPending = false
                    }
                }
            }
        }
    }

    /**
     * Used as an (Int) -> Unit click action and receives the position of the chosen episode in
     * horizontalEpisodeAdapter.
     */
    internal class EpisodeIndexAction(
        private val history: SeriesHistory,
        private val fragment: BaseSeriesPlayerFragment
    ) : (Int) -> Unit {
        override fun invoke(position: Int) {
            // The index and the episode's id are set before the update is launched, so the saved
            // history holds the new episode, and the player builds its address from that id.
            history.episodeIndex = position
            // horizontalEpisodeAdapter must be set, and position must index one of its items.
            history.episodeId = (fragment.horizontalEpisodeAdapter!!.items[position] as EpisodeInfo).id
            // The history update runs on the IO dispatcher, off the main thread.
            fragment.fragmentScope.launch(Dispatchers.IO) {
                fragment.seriesVM.updateSeriesHistory(history)
            }
        }
    }
}
