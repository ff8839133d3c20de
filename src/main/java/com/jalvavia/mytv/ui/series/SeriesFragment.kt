/*
 * Shows series grouped by category in a grid, loading the category list once and then the series
 * of whichever category is clicked. A click clears the current list and grid, then fills them in
 * one of two ways. The special categories "-8" and "-7" load favorites and history from the
 * profile JSON stored under "generalProfile". Any other category starts a server request using the
 * inherited profile fields, observed through SeriesStateObserver.
 */
package com.jalvavia.mytv.ui.series

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.category.Category
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.GridBinding
import com.jalvavia.mytv.ui.loading.LoadingObserver
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.decodeFromString
import app.listeners.ActionClickListener

@AndroidEntryPoint
class SeriesFragment : Hilt_SeriesFragment() {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity rather
     * than recreated per fragment.
     */
    private val xstreamViewModel: XstreamViewModel by activityViewModels()

    override val columnCount: Int = R.id.action_seriesFragment_to_seriesInfoFragment

    /** The server request of the category shown; the next click drops its observer. */
    private var seriesRequest: LiveData<*>? = null

    // "-7" and "-8" are special categories loaded from the stored profile instead of the server
    private val _onClickCategory: (Int) -> Unit = {
        seriesViewModel.seriesCount.value = -1
        seriesRequest?.removeObservers(viewLifecycleOwner)
        clickedCategory = categoryAdapter.getItem(it) as Category
        (binding!! as GridBinding).setCategoryItem(clickedCategory)
        seriesViewModel.seriesList = ArrayList()
        seriesViewModel.seriesLiveData.value = seriesViewModel.seriesList
        (binding!! as GridBinding).gridView.setAdapter(null)
        if (clickedCategory.categoryId.toString() == "-8") {
            // Both special branches decode the stored profile on every click instead of using the
            // in-memory profile used for the server call.
            seriesViewModel.loadFavorites(
                json.decodeFromString<Profile>(
                    requireContext().getPreferences().getString("generalProfile", "")!!
                )
            )
        } else if (clickedCategory.categoryId.toString() == "-7") {
            // Only the server branch records its request in seriesRequest; its observers were
            // already removed at the top of the handler, so a stale reference left by these
            // branches observes nothing.
            seriesViewModel.loadHistory(
                json.decodeFromString<Profile>(
                    requireContext().getPreferences().getString("generalProfile", "")!!
                )
            )
        } else xstreamViewModel.repository.getSeries(
            profile.url.toString(),
            profile.username.toString(),
            profile.password.toString(),
            clickedCategory.categoryId.toString()
        ).asLiveData().also { seriesRequest = it }.observe(viewLifecycleOwner, SeriesStateObserver(this))
    }

    /**
     * The Int passed to this handler is used as a position in categoryAdapter.
     */
    override val pageListener: (Int) -> Unit
        get() = _onClickCategory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Categories are requested only while the view model holds none, so a recreated view
        // reuses the list it already has.
        if (seriesViewModel.categories.size == 0) {
            seriesViewModel.loadCategories(
                json.decodeFromString<Profile>(
                    requireContext().getPreferences().getString(
                        "generalProfile",
                        ""
                    )!!
                ),
                profile.url.toString(),
                profile.username.toString(),
                profile.password.toString()
            )
        }

        (binding!! as GridBinding).includedLayout.searchButton.setOnClickListener(
            ActionClickListener(
                4,
                this
            )
        )
        // Each category click sets seriesCount to -1 before loading; this observer follows that
        // value for the view's lifetime.
        seriesViewModel.seriesCount.observe(viewLifecycleOwner, LoadingObserver(2, this))

    }
}
