/*
 * Shows movie categories and a grid of movies, loading them through movieViewModel with the
 * profile and Xstream credentials kept as JSON in preferences. A category click clears the current
 * list, then asks the view model for favourites, history or one server category depending on the
 * category id. The grid is refilled through two LiveData observers registered in onViewCreated. A
 * movie click stores the movie as selected and opens the info screen with it. The full movie list
 * is fetched only while the view model's allMovies is still empty.
 */
package com.jalvavia.mytv.ui.movie

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.category.Category
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.auth.Auth
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import timber.log.Timber

@AndroidEntryPoint
class MovieFragment : Hilt_MovieFragment() {

    /**
     * Navigation action ids used by the base class; secondActionCode is also bound to the header
     * search button in onViewCreated.
     */
    override var firstActionCode: Int = R.id.action_movieFragment_to_tvFragment
    override var secondActionCode: Int = R.id.action_movieFragment_to_movieSearchFragment
    override var thirdActionCode: Int = R.id.action_movieFragment_to_seriesFragment
    /**
     * Action used by itemClickListener to open the info screen for the clicked movie.
     */
    var movieInfoActionId = R.id.action_movieFragment_to_movieInfoFragment

    /**
     * Clears before loading: a fresh empty list replaces loadedMovies and is posted, the adapter
     * is detached and the count is set to -1, a value no list size can take, so the grid holds
     * nothing from the previous category while the request below runs.
     */
    override val categoryClickListener: (index: Int) -> Unit = { index ->
        clickedCategory = categoryAdapter.getItem(index) as Category
        binding.filter = clickedCategory
        movieViewModel.loadedMovies = ArrayList()
        movieViewModel.moviesLiveData.value = movieViewModel.loadedMovies
        binding.gridView.adapter = null
        movieViewModel.movieCount.value = -1
        when (clickedCategory.categoryId.toString()) {

            "-5" -> {
                movieViewModel.getFavMovies(
                    json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    )
                )
            }

            "-4" -> {
                movieViewModel.getHistoryMovies(
                    json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    )
                )
            }

            else -> {
                // The profile and Auth JSON are read and decoded again for each argument. If
                // userInfo is null, the safe call gives null and toString() passes the text "null"
                // as username or password.
                movieViewModel.getMoviesXstream(
                    json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ),
                    json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ).url.toString(),
                    json.decodeFromString<Auth>(
                        requireContext().getPreferences().getString("xstreamAuth", "")!!
                    ).userInfo?.username.toString(),
                    json.decodeFromString<Auth>(
                        requireContext().getPreferences().getString("xstreamAuth", "")!!
                    ).userInfo?.password.toString(),
                    clickedCategory.categoryId.toString(),
                    json.decodeFromString<Auth>(
                        requireContext().getPreferences().getString("xstreamAuth", "")!!
                    )
                )
            }
        }
    }

    /**
     * Publishes the movie as selected in the view model before navigating, and also passes it in
     * the arguments under the key "movie".
     */
    override val itemClickListener: (ViewGroup?, View?, Int, Long) -> Unit = { _, _, index, _ ->
        val movie = movieAdapter.getItem(index)
        movieViewModel.selectedMovie.value = movie
        navigate(movieInfoActionId, bundleOf("movie" to movie))
    }

    override val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The debug string, which calls getItem, is built only when Timber.treeCount is
            // positive.
            if (Timber.treeCount > 0) {
                Timber.d("onItemSelected: ${movieAdapter.getItem(position)}")
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            if (Timber.treeCount > 0) {
                Timber.d("onNothingSelected")
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.searchButton.setOnClickListener { navigate(secondActionCode) }
        // Both LiveData streams use MovieObserver, told apart by the first argument: 1 for
        // movieCount, 0 for moviesLiveData. Both stop observing with the view lifecycle.
        movieViewModel.movieCount.observe(
            viewLifecycleOwner,
            MovieObserver(1, this)
        )
        movieViewModel.moviesLiveData.observe(viewLifecycleOwner, MovieObserver(0, this))

        // Tied to the fragment's lifecycle rather than the view's, and runs once the fragment is
        // at least created. Because the request is made only while allMovies is empty, recreating
        // the view while the view model still holds movies does not fetch them again.
        lifecycleScope.launchWhenCreated {
            if (movieViewModel.allMovies.isEmpty()) {
                movieViewModel.getAllXstreamMovies(
                    json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ),
                    json.decodeFromString<Profile>(
                        requireContext().getPreferences().getString("generalProfile", "")!!
                    ).url.toString(),
                    json.decodeFromString<Auth>(
                        requireContext().getPreferences().getString("xstreamAuth", "")!!
                    ).userInfo?.username.toString(),
                    json.decodeFromString<Auth>(
                        requireContext().getPreferences().getString("xstreamAuth", "")!!
                    ).userInfo?.password.toString(),
                    json.decodeFromString<Auth>(
                        requireContext().getPreferences().getString("xstreamAuth", "")!!
                    )
                )
            }
        }
    }
}
