/*
 * Runs series playback on an injected player and drives it from key presses, seek-bar drags and
 * track-picker dialogs. onViewCreatedExtra attaches the player to the overlay's surface view,
 * registers a lifecycle handler on the view lifecycle, and builds the media controls that both the
 * key handler and the seek bar use. Episode changes reach playback through an observer on the
 * activity-scoped view model's current episode; the observer gets this fragment and the poster
 * argument. onPlayerKey maps media and back keys onto the controls. initAudios and initSubtitles
 * open popups that list the track fields and select the tapped track on the underlying media
 * player.
 */
package com.jalvavia.mytv.ui.series.player

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import adapters.TrackAdapter
import com.mytv.plustv.R
import com.jalvavia.extension.hide
import com.jalvavia.mytv.databinding.PlayerOverlayBinding
import com.jalvavia.mytv.player.AndroidMediaControls
import com.jalvavia.mytv.player.SeekProgressListener
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.movie.player.PlayerPopupDialog
import com.jalvavia.mytv.ui.movie.player.TrackDialogCreator
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.player.PlayerLifecycleHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import track.TrackItem
import episodes.HorizontalEpisodeAdapter
import settings.AppSettings
import app.player.MediaPlayerWrapper as SmartAndroidPlayer

@AndroidEntryPoint
class SeriesAndroidPlayerFragment : Hilt_SeriesAndroidPlayerFragment<PlayerOverlayBinding>(R.layout.fragment_series_android_player) {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    val seriesViewModel: SeriesVM by activityViewModels()

    @Inject
    lateinit var smartAndroidPlayer: SmartAndroidPlayer

    /**
     * Observes the view lifecycle rather than the fragment lifecycle, so it follows view creation
     * and teardown.
     */
    lateinit var playerLifeCycleHandler: PlayerLifecycleHandler

    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Assigned in onViewCreatedExtra, which must run before onPlayerKey or any track dialog uses
     * it.
     */
    lateinit var playerController: AndroidMediaControls

    @JvmField var items = ArrayList<Any>()

    /**
     * Each item's index is what selectTrack receives when the item is tapped in the audio popup.
     */
    @JvmField var audioItems: List<TrackItem> = ArrayList()

    @JvmField var horizontalEpisodeAdapter: HorizontalEpisodeAdapter? = null

    @JvmField var subtitleItems: List<TrackItem> = ArrayList()

    lateinit var subtitleAdapter: TrackAdapter

    lateinit var audioAdapter: TrackAdapter

    /**
     * Both dialogs are rebuilt on every initSubtitles or initAudios call, replacing the previous
     * instances.
     */
    lateinit var subtitleDialog: PlayerPopupDialog

    lateinit var audioDialog: PlayerPopupDialog

    override fun onViewCreatedExtra(){
        // Initialize player
        playerLifeCycleHandler = PlayerLifecycleHandler(smartAndroidPlayer)

        // Set surface view
        val playerOverlayBinding = binding as PlayerOverlayBinding
        playerOverlayBinding.surfaceView.let {
            smartAndroidPlayer.surfaceView = it
        }

        // Lifecycle
        viewLifecycleOwner.lifecycle.addObserver(playerLifeCycleHandler)

        // Player controller
        playerController = AndroidMediaControls(
            smartAndroidPlayer,
            playerOverlayBinding.controls,
            parentFragmentManager
        )

        val controls = playerOverlayBinding.controls
        controls.setPlayer(playerController)

        // Seek-bar drags go through the same controller as the key handler, so both act on one
        // player.
        controls.timeBar.setOnSeekBarChangeListener(SeekProgressListener(playerController))
        // A missing arguments bundle or poster key yields an empty string instead of null.
        val poster = arguments?.getString("poster") ?: ""
        val observer = SeriesLoadObserver(
            this,
            poster
        )
        // Bound to viewLifecycleOwner, so episode updates stop when the view is destroyed.
        seriesViewModel.currentEpisode.observe(viewLifecycleOwner, observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPlayerKey(keyCode: Int, event: KeyEvent?) {
        // Cleared on every key and set again only in the BACK branch.
        isBackPressed = false

        if(keyCode != KeyEvent.KEYCODE_BACK){
            // Any non-BACK key keeps the overlay up for another 10000 ms, so BACK can hide it at
            // once.
            playerController.resetHideTimer(10000)
        }

        when(keyCode){
            // A 10 s jump, e.g. 42000 ms becomes 52000 ms; a null position passes null to seekTo.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> playerController.seekTo(playerController.getCurrentPosition()?.plus(10000))
            // Same rule backwards, e.g. 42000 ms becomes 32000 ms.
            KeyEvent.KEYCODE_MEDIA_REWIND -> playerController.seekTo(playerController.getCurrentPosition()?.minus(10000))
            KeyEvent.KEYCODE_MEDIA_STOP -> {
                playerController.resetPlayback()
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playerController.togglePlayPause()
                // Called after the toggle so the button shows the new play state.
                playerController.updatePlayButton()
            }

            KeyEvent.KEYCODE_1 -> {
                if(Timber.treeCount > 0) { // only when a logger is installed
                    Timber.d("${smartAndroidPlayer.mediaPlayer!!.trackInfo.toList()}")
                }
            }
            KeyEvent.KEYCODE_BACK -> {
                isBackPressed = true
                // BACK with the overlay shown cancels the auto-hide timer and hides it; BACK with
                // the overlay hidden asks whether to exit.
                if (playerController.binding.rootLayout.visibility == View.VISIBLE) {
                    playerController.hideTimer.cancel()
                    hide(playerController.binding.rootLayout)
                }
                else {
                    val dialog = PlayerExitDialog()
                    dialog.parentDialog = this
                    dialog.show(parentFragmentManager, "exitPlayerDialog")

                }

            }
            else -> {}
        }
    }

    fun initAudios() {
        // A fresh dialog and adapter are built for audioItems as they are at call time.
        audioDialog = TrackDialogCreator.createTrackDialog(this)
        audioDialog.binding.titleText.setText("Audios")

        audioAdapter = TrackAdapter(requireContext(), audioItems)
        audioDialog.binding.trackList.setAdapter(audioAdapter)

        val smartListView = audioDialog.binding.trackList
        // Taps cast the row to TrackItem, select its index on the raw media player (which must be
        // non-null), then dismiss.
        smartListView.setup(audioAdapter, onItemClick = { position: Int ->
            val trackInfo = audioAdapter.getItem(position) as TrackItem
            val mediaPlayer = smartAndroidPlayer.mediaPlayer!!
            mediaPlayer.selectTrack(trackInfo.index)
            audioDialog.dialog.dismiss()
        })
        val alertDialog = audioDialog.dialog
        alertDialog.show()
    }

    fun initSubtitles() {
        subtitleDialog = TrackDialogCreator.createTrackDialog(this)
        subtitleDialog.binding.titleText.setText("Subtitles")

        subtitleAdapter = TrackAdapter(requireContext(), subtitleItems)
        subtitleDialog.binding.trackList.setAdapter(subtitleAdapter)

        val smartListView = subtitleDialog.binding.trackList
        // Same flow as initAudios, applied to subtitleItems.
        smartListView.setup(subtitleAdapter, onItemClick = { position: Int ->
            val trackInfo = subtitleAdapter.getItem(position) as TrackItem
            val mediaPlayer = smartAndroidPlayer.mediaPlayer!!
            mediaPlayer.selectTrack(trackInfo.index)
            subtitleDialog.dialog.dismiss()
        })
        val alertDialog = subtitleDialog.dialog
        alertDialog.show()
    }
}
