/*
 * Handles a tap in the search results. The adapter item at the tapped position is cast to Series
 * and stored as the selected series before navigating, so the info screen finds it already set.
 */
package com.jalvavia.mytv.ui.series.search

import android.view.View
import android.widget.AdapterView
import com.jalvavia.extension.navigate
import com.jalvavia.tvmanager.data.series.Series
import com.mytv.plustv.R

/** A series found by the search: it becomes the selected series and its info screen opens. */
class SeriesItemClickListener(private val fragment: SeriesSearchFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.seriesViewModel.selectedSeries.value = fragment.seriesAdapter.getItem(position) as Series
        fragment.navigate(R.id.seriesInfoFragment)
    }
}
