/*
 * Binds the controller held in smartExoPlayer to the layout's player view, then hands its
 * lifecycle to a PlayerLifecycleHandler. smartExoPlayer must be assigned before setupViews runs,
 * because it is used at once.
 */
package com.jalvavia.mytv.ui.tv.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.player2.PlaybackController
import com.google.android.exoplayer2.MediaItem
import app.player2.TrackGroups
import com.jalvavia.base.BaseFragment
import com.jalvavia.mytv.databinding.FragmentEpgPlayerBinding
import com.jalvavia.player.PlayerLifecycleHandler
import com.mytv.plustv.R
import kotlinx.coroutines.launch

/** The guide's catch-up player: it plays the programme's timeshift stream given as "cmd" whenever the screen starts. */
abstract class BaseEpgPlayerFragment : BaseFragment<FragmentEpgPlayerBinding>(R.layout.fragment_epg_player) {

    lateinit var smartExoPlayer: PlaybackController

    override fun setupViews() {
        smartExoPlayer.playerView = binding.playerView
        smartExoPlayer.callback = object : PlaybackController.PlayerCallback {
            override fun onPlaybackStateUpdated(state: Int) {}
            override fun onTracksUpdated(tracks: TrackGroups) {}
        }
        // The handler follows the view's lifecycle rather than the fragment's, and the view can be
        // destroyed while the fragment stays on the back stack.
        viewLifecycleOwner.lifecycle.addObserver(PlayerLifecycleHandler(smartExoPlayer))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle runs this again on every start and cancels it on stop. A
                // missing cmd argument throws here.
                smartExoPlayer.setMediaItem(MediaItem.fromUri(requireArguments().getString("cmd")!!))
            }
        }
    }
}
