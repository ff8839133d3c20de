/*
 * Provides a movie search screen that filters an in-memory movie list as the user types. On first
 * view, if the activity-scoped view model holds no movies, it decodes the stored profile and auth
 * JSON from preferences and asks the view model to load them. The grid starts empty. Each text
 * change either rebuilds the results or clears them, and every update installs a fresh adapter.
 */
package com.jalvavia.mytv.ui.movie.search

import app.ui.adapter.MovieAdapter
import com.jalvavia.mytv.ui.movie.MovieItemClickListener
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.FragmentMovieSearchBinding
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.xstream.api.model.auth.Auth
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import watcher.TextChangeWatcher

@AndroidEntryPoint
class MovieSearchFragment :
    Hilt_MovieSearchFragment<FragmentMovieSearchBinding>(R.layout.fragment_movie_search) {
    /**
     * Scoped to the activity, so the loaded list is shared with the activity's other fragments and
     * outlives this fragment's view.
     */
    val viewModel: MovieVM by activityViewModels()
    lateinit var movieAdapter: MovieAdapter

    override fun onViewCreatedExtra() {
        //Get all movies if not cached
        if (viewModel.allMovies.isEmpty()) {
            // Each value decodes its preference again: the profile is parsed twice and the auth
            // data three times.
            val authProfile = json.decodeFromString<Profile>(
                requireContext().getPreferences().getString("generalProfile", "")!!
            )
            val profileId = json.decodeFromString<Profile>(
                requireContext().getPreferences().getString("generalProfile", "")!!
            ).url.toString()
            val userName = json.decodeFromString<Auth>(
                requireContext().getPreferences().getString("xstreamAuth", "")!!
            ).userInfo?.username.toString()
            val password = json.decodeFromString<Auth>(
                requireContext().getPreferences().getString("xstreamAuth", "")!!
            ).userInfo?.password.toString()
            val authenticated = json.decodeFromString<Auth>(
                requireContext().getPreferences().getString("xstreamAuth", "")!!
            )

            viewModel.getAllXstreamMovies(
                authProfile,
                profileId,
                userName,
                password,
                authenticated
            )
        }
        updateMovies(movies = ArrayList())
        // Queries of fewer than 3 characters clear the grid, so "ab" shows nothing, while "abc"
        // matches "The ABC Story" ignoring case.
        viewBinding.inputView.addTextChangedListener(TextChangeWatcher { query: String? ->
            if ((query?.length ?: 0) >= 3) {
                //search query
                if (Timber.treeCount > 0) {
                    // Logs the list size only when a Timber tree is planted.
                    Timber.d(viewModel.allMovies.size.toString())
                }

                val searchedList = ArrayList<Movie>()
                for (movie in viewModel.allMovies) {
                    // A movie with a null name compares null == true, which is false, so it is
                    // skipped.
                    if (movie.name?.contains(query.toString(), true) == true) {
                        searchedList.add(movie)
                    }
                }
                updateMovies(searchedList)
            } else {
                //clear search query
                updateMovies(ArrayList())
            }
        })
        //grid on item click
        viewBinding.gridView.setOnItemClickListener(MovieItemClickListener(1, this))
    }

    /**
     * Replaces the adapter on every call instead of updating it, keeping movieAdapter pointing at
     * the grid's current adapter.
     */
    private fun updateMovies(movies: ArrayList<Movie>) {
        movieAdapter = MovieAdapter(requireContext(), movies)
        viewBinding.gridView.apply {
            adapter = movieAdapter
            movieAdapter.notifyDataSetChanged()
        }
    }
}
