/*
 * Shows the details of the movie selected in movieViewModel and keeps its play and favourite
 * buttons current. Each selection goes through MovieObserver to observePlayingMovie. That method
 * binds the movie, then fetches fuller info using the profile stored as JSON under
 * "generalProfile". Each successful result rebuilds the movie, then looks up or creates its watch
 * history. Alongside this, a second collector sets the favourite button from the stored flag, and
 * the click listeners act on playingMovie. setupData reads the stored player type, falling back to
 * ExoPlayer when it can't be read.
 */
package com.jalvavia.mytv.ui.movie.info

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.show
import com.jalvavia.mytv.ui.loading.LoadingObserver
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class MovieInfoFragment : Hilt_MovieInfoFragment() {
    override val seriesActionId: Int = R.id.action_movieInfoFragment_to_moviePlayerChoiceFragment

    override var navigationActionId: Int = R.id.action_movieInfoFragment_to_moviePlayerFragment

    private val viewModel: XstreamViewModel by viewModels()
    override fun setupViews() {
        // Each new selected movie starts fresh detail and favourite collectors, which end with the
        // view or when the next movie is selected.
        movieViewModel.selectedMovie.observe(viewLifecycleOwner, MovieObserver(this))
    }

    /** The parent of the shown movie's collectors, cancelled when another movie is selected. */
    private var movieJob: Job? = null

    /**
     * Called once per selected movie; binding.movie and playingMovie are only set from coroutines
     * started here.
     */
    fun observePlayingMovie(movie: Movie) {
        // Cancelling first stops a late result for the previous movie from overwriting
        // binding.movie or playingMovie.
        movieJob?.cancel()
        // A child Job rather than the lifecycle scope itself, so cancelling one movie's work
        // leaves the fragment's other coroutines running.
        val job = Job(viewLifecycleOwner.lifecycleScope.coroutineContext[Job]).also { movieJob = it }
        viewLifecycleOwner.lifecycleScope.launch(job) {
            // Shows the selected movie at once; the enriched copy replaces it once the info
            // request succeeds.
            binding.movie = movie
            // The url, username and password each come from the same stored profile, decoded
            // separately for each argument.
            viewModel.repository
                .getMovieInfo(
                    url = json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ).url.toString(),
                    username = json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ).username.toString(),
                    password = json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ).password.toString(),
                    vodId = movie.id.toString()
                )
                .filter { it.status == Status.SUCCESS }
                .collect { resource ->
                    val name = resource.data?.info?.name
                    // If the response has no info, name, director and description all become null
                    // in the rebuilt movie.
                    val director = resource.data?.info?.director
                    val description = resource.data?.info?.description
                    // Only name, director and description come from the response; every other
                    // field is copied from the selected movie.
                    val newMovie = Movie(movie.uuid, movie.id, movie.profileId, movie.categoryId, name, description, movie.poster,
                        movie.tmdbId, director, movie.actors, movie.year, movie.age, movie.ratingImdb, movie.genreStr, movie.link, movie.addedTime)
                    binding.movie = newMovie
                    // The favourite click listeners read playingMovie when clicked, so they act on
                    // this enriched copy.
                    playingMovie = newMovie
                    // Launched under the same job, so a new selection also cancels a pending
                    // history lookup; each successful emission starts its own lookup.
                    viewLifecycleOwner.lifecycleScope.launch(job) {
                        var watchHistory =
                            movieViewModel.getMovieWatchHistory(
                                json.decodeFromString<Profile>(
                                    requireContext().getPreferences().getString("generalProfile", "")!!
                                ),
                                newMovie
                            )

                        // A missing entry is created from the new movie; an existing one with
                        // position 10 keeps the plain label, while 11 switches the button to
                        // resume.
                        if (watchHistory == null) {
                            watchHistory = createWatchHistory(newMovie)
                        } else if (watchHistory.position!! > 10L) {
                            // Offer resuming once the movie has been played for a while
                            binding.btnPlay.text = "${getString(R.string.play_resume)} "
                            binding.resumeOptions.show()
                        }
                        // The entry is written back both when it was just created and when it was
                        // found.
                        movieViewModel.insertMovieWatchHistory(watchHistory)
                    }
                }

        }
        // Runs alongside the info request; only a true flag shows the delete label, while false or
        // null fall to the add branch, and each emission resets both label and listener.
        viewLifecycleOwner.lifecycleScope.launch(job) {
            movieViewModel.localRepository.getIsFavMovie(
                json.decodeFromString<Profile>(
                    requireContext().getPreferences().getString("generalProfile", "")!!
                ).id.toString(),
                movie.id.toString()
            )
                .collect { isFavMovie ->
                    if (isFavMovie == true) {
                        binding.btnFavourite.text = "Delete Fav"
                        binding.btnFavourite.setOnClickListener(com.jalvavia.mytv.ui.movie.info.FavouriteRemoveClickListener(this@MovieInfoFragment, 0))
                    } else {
                        binding.btnFavourite.text = "Add Fav"
                        binding.btnFavourite.setOnClickListener(com.jalvavia.mytv.ui.movie.info.FavouriteAddClickListener(this@MovieInfoFragment, 0))
                    }
                }
        }
    }

    override fun setupData() {
        binding.infoLayout.show()
        // Any failure to decode the stored value, including a missing preference, lands in the
        // catch.
        movieViewModel.playerType.value = try {
            json.decodeFromString<PlayerType>(
                requireContext().getPreferences().getString(
                    "player_type",
                    ""
                )!!
            )
        } catch (e: Exception) {
            // Fall back to ExoPlayer when the stored player type can't be read
            requireContext().getPreferences().edit().putString(
                "player_type",
                json.encodeToString(PlayerType.EXO_PLAYER)
            ).apply()
            // Decodes the value just written; apply() updates the in-memory preferences at once,
            // so this read sees it.
            json.decodeFromString<PlayerType>(
                requireContext().getPreferences().getString(
                    "player_type",
                    ""
                )!!
            )
        }
        movieViewModel.playerType.observe(viewLifecycleOwner, LoadingObserver(1, this))

    }

    /**
     * LiveData hands an observer the current value once the view is started, so a movie selected
     * before this view existed is shown too.
     */
    inner class MovieObserver(
        private val fragment: MovieInfoFragment
    ) : Observer<Movie> {
        override fun onChanged(value: Movie) {
            fragment.observePlayingMovie(value)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class FavouriteAddClickListener(

    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Uses the fragment's lifecycleScope, not the view's, so the insert isn't cancelled
            // when the view is destroyed.
            lifecycleScope.launch {
                movieViewModel.insertFavMovie(playingMovie)
            }
        }
    }

    inner class FavouriteRemoveClickListener(

    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Same as the add listener: runs in the fragment's scope on the movie in playingMovie
            // at click time.
            lifecycleScope.launch {
                movieViewModel.deleteFavMovie(playingMovie)
            }
        }
    }

    /** The players by PlayerType ordinal: 1 ExoPlayer, 2 the Android player. */
    object PlayerTypeMap {
        @JvmField
        val caseByOrdinal = intArrayOf(1, 2)
    }
}
