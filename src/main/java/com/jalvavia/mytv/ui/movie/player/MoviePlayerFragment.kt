/*
 * Plays the movie currently selected in the activity-scoped MovieVM. initControls observes the
 * selection and passes each movie to processMediaItem. That method records the movie, loads its
 * link into the player and shows it in the control view. It then starts a coroutine that looks up
 * saved watch history for the stored profile and seeks to the saved position. The movie is added
 * to history right after the coroutine is launched, without waiting for the lookup.
 */
package com.jalvavia.mytv.ui.movie.player

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.FragmentMoviePlayerBinding
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class MoviePlayerFragment : Hilt_MoviePlayerFragment() {

    companion object {
        /**
         * Lives in the companion, so it works on the given fragment's state instead of this.
         */
        fun processMediaItem(fragment: MoviePlayerFragment, movie: Movie) {
            fragment.playedMovie = movie
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(movie.link))
                .build()
            fragment.smartExoPlayer.setMediaItem(mediaItem)
            (fragment.binding as FragmentMoviePlayerBinding).controlView.setMovie(movie)
            // The history lookup runs in uiScope, so the seek happens after the media item is
            // already set.
            fragment.uiScope.launch {
                val movieHistory = fragment.movieViewModel.getMovieWatchHistory(
                    json.decodeFromString<Profile>(
                        getPreferences(fragment.requireContext()).getString("generalProfile", "")!!
                    ),
                    movie
                )
                // Resume from the saved position when there is one
                if ((movieHistory?.position
                        ?: 0L) > 10
                ) {
                    fragment.playerController.seekTo(
                        movieHistory?.position
                            ?: 0L
                    )
                }
            }
            // Runs as soon as the coroutine is launched, not after it finishes.
            fragment.movieViewModel.insertHistoryMovie(movie)
        }
    }


    override fun initControls() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each emitted
        // movie restarts this whole process.
        movieViewModel.selectedMovie.observe(viewLifecycleOwner) {
            processMediaItem(this, it)
        }
    }

}
