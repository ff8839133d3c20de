/*
 * Series search screen that reads the saved profile and asks the activity-scoped SeriesVM to load
 * series only when its list is empty. As the user types, it filters that in-memory list by name.
 * Each result set replaces the grid's adapter through showSeries, and grid taps go to
 * SeriesItemClickListener.
 */
package com.jalvavia.mytv.ui.series.search

import androidx.fragment.app.activityViewModels
import watcher.TextChangeWatcher
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import dagger.hilt.android.AndroidEntryPoint
import series.SeriesAdapter

@AndroidEntryPoint
class SeriesSearchFragment : Hilt_SeriesSearchFragment(R.layout.fragment_series_search) {

    lateinit var seriesAdapter: SeriesAdapter
    lateinit var profile: Profile
    val seriesViewModel by activityViewModels<SeriesVM>()
    override fun onViewCreatedExtra() {
        // Parses the saved general profile from JSON; its url, username and password are passed to
        // loadSeries below.
        profile = getPreferences(requireContext()).getString("generalProfile", "")!!
            .json<Profile>()
        if (seriesViewModel.seriesList.size == 0)
            seriesViewModel.loadSeries(
                getPreferences(requireContext()).getString(
                    "generalProfile",
                    ""
                )!!
                    .json(),
                profile.url.toString(),
                profile.username.toString(),
                profile.password.toString(),
            )
        showSeries(arrayListOf())
        // Searching starts once at least three characters are typed
        binding.searchEditText.addTextChangedListener(TextChangeWatcher { query: String? ->
            if ((query?.length ?: 0) >= 3) {
                showSeries(
                    seriesViewModel.seriesList.filter {
                        // Matching is a case-insensitive substring test, so the query "wir" finds
                        // "The Wire"; a series with a null name never matches.
                        it.name?.contains(
                            query.toString(),
                            ignoreCase = true
                        ) ?: false
                    } as ArrayList<Series>,
                )
            } else {
                showSeries(
                    arrayListOf(),
                )
            }
        })
        binding.seriesGridView.onItemClickListener = SeriesItemClickListener(this)
    }

    /**
     * Makes a new adapter on each call, so seriesAdapter always holds the latest results.
     */
    fun showSeries(data: ArrayList<Series>) {
        seriesAdapter = SeriesAdapter(requireContext(), data)
        binding.seriesGridView.adapter = seriesAdapter
        seriesAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
