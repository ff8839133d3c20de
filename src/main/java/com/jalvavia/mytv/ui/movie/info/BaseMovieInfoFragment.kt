/*
 * Base dialog for a movie's detail screen: subclasses fill in the views and data and supply the
 * navigation actions, while this class wires the play and favourite buttons. initView runs
 * setupViews and setupData before attaching listeners, and each listener acts on playingMovie, so
 * it must be set by then. Favourite changes update playingMovie's isFav flag, persist it through
 * the activity-scoped MovieVM and re-post it as selectedMovie.
 */
package com.jalvavia.mytv.ui.movie.info

import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.mytv.plustv.R
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.hide
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.MovieInfoBinding
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import java.lang.ref.WeakReference
import kotlinx.serialization.decodeFromString

abstract class BaseMovieInfoFragment :
    BaseDialogFragment<MovieInfoBinding>(R.layout.fragment_movie_info) {

    /**
     * Scoped to the activity, so fragments of the same activity that use activityViewModels share
     * this instance and its selectedMovie.
     */
    val movieViewModel: MovieVM by activityViewModels()

    abstract fun setupViews()
    abstract fun setupData()

    /**
     * Read by all click listeners; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playingMovie: Movie

    abstract val seriesActionId: Int
    abstract var navigationActionId: Int

    override fun initView() {

        setupViews()
        setupData()

        binding.playButton.setOnClickListener(ActionClickListener(this))
        binding.btnPlay.setOnClickListener(com.jalvavia.mytv.ui.movie.info.FavouriteRemoveClickListener(this, 1))
        binding.favouriteRemoveButton.setOnClickListener(FavouriteRemoveClickListener(this))
        binding.favouriteAddButton.setOnClickListener(FavouriteAddClickListener(this))
    }

    /**
     * Pairs the movie's id with the id of the profile stored as JSON under "generalProfile"; the
     * remaining arguments are passed as given.
     */
    fun createWatchHistory(movie: Movie): MovieWatchHistory {
        val movieGroupId = movie.id
        return MovieWatchHistory(
            movieGroupId,
            json.decodeFromString<Profile>(
                requireContext().getPreferences().getString("generalProfile", "")!!
            ).id.toString(), null, null, 24
        )
    }

    /**
     * Only the play/pause and play media keys act here, opening navigationActionId; other keys are
     * ignored.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            navigate(navigationActionId)
        }
    }

    /**
     * Listeners keep the fragment through a WeakReference; once it has been collected, get()
     * returns null and the click does nothing.
     */
    private class ActionClickListener(frag: BaseMovieInfoFragment) : View.OnClickListener {
        private val reference: WeakReference<BaseMovieInfoFragment> = WeakReference(frag)

        /**
         * Hides the play button, then opens seriesActionId with playingMovie under the key
         * "movie".
         */
        override fun onClick(view: View?) {
            reference.get()
                ?.let {
                    it.binding.playButton.hide()
                    it.navigate(it.seriesActionId, bundleOf("movie" to it.playingMovie))
                }
        }

    }

    private class FavouriteRemoveClickListener(frag: BaseMovieInfoFragment) :
        View.OnClickListener {
        private val reference: WeakReference<BaseMovieInfoFragment> = WeakReference(frag)
        override fun onClick(v: View?) {
            reference.get()
                ?.also {
                    it.binding.favouriteRemoveButton.hide()
                    // The movie is removed from favourites first, then its flag is cleared and it
                    // is re-posted so observers of selectedMovie see isFav 0.
                    it.movieViewModel.deleteFavMovie(it.playingMovie)
                    it.playingMovie.isFav = 0
                    it.movieViewModel.selectedMovie.value = it.playingMovie
                }
        }
    }

    private class FavouriteAddClickListener(frag: BaseMovieInfoFragment) : View.OnClickListener {
        private val reference: WeakReference<BaseMovieInfoFragment> = WeakReference(frag)
        override fun onClick(v: View?) {
            reference.get()?.also {
                it.binding.favouriteAddButton.hide()
                val movie = it.playingMovie
                // The flag is set before posting and inserting, so both the observers and the
                // stored favourite see isFav 1.
                movie.isFav = 1
                it.movieViewModel.selectedMovie.value = movie
                it.movieViewModel.insertFavMovie(movie)
            }
        }
    }

    /** The movie handed to the players. */
    fun toPlayItem(movie: Movie): Movie = movie
}
