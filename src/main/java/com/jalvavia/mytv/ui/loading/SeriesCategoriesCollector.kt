/*
 * Handles each result of the series-categories request. On SUCCESS it turns the server list into
 * categories for the saved profile's id, stores them, reloads them through fetchCategories and
 * sets the loading text before handing the value on. LOADING and ERROR are only logged, so the
 * next stage runs only after a successful save.
 */
package com.jalvavia.mytv.ui.loading

import timber.log.Timber
import app.category.CategoryBuilder
import com.jalvavia.data.Status
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource
import kotlinx.coroutines.flow.collect
import kotlinx.serialization.decodeFromString

/**
 * Series variant that builds, stores and fetches categories with CategoryType.SERIES.
 */
class SeriesCategoriesCollector(
    private val downstream: FlowCollector<Resource<List<Category>>>,
    private val fragment: LoadingFragment
) : FlowCollector<Resource<List<Category>>> {

    // Stores the fetched series categories for the saved profile and passes on only successful results
    override suspend fun emit(value: Resource<List<Category>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Both the stored rows and the fetch use the id taken from "generalProfile"; a
                // null preference throws at !!.
                val profileJson = fragment.requireContext().getPreferences().getString("generalProfile", "")
                // value.data!! means a SUCCESS without data throws here before anything is stored,
                // and the exception ends the upstream collection.
                val categories = CategoryBuilder.createCategories(
                    json.decodeFromString<Profile>(profileJson!!).id
                        .toString(), value.data!!, CategoryType.SERIES
                )
                // Insertion completes before the fetch is started and before downstream receives
                // the value.
                fragment.categoryViewModel.repository.dao.insertCategories(categories)
                // The profile is decoded again, so the reload uses whatever id is saved at this
                // point.
                val savedProfileJson = fragment.requireContext().getPreferences().getString("generalProfile", "")
                // The empty collect suspends this emit until the reload flow completes.
                fragment.categoryViewModel.fetchCategories(
                    json.decodeFromString<Profile>(savedProfileJson!!).id
                        .toString(), CategoryType.SERIES
                ).collect()
                // The view is updated directly, so binding must not be null, and emit must run on
                // the main thread, where views may be touched.
                fragment.binding!!.loadingText.text = "Loading Series Categories..."
            }
            Status.LOADING -> {
                // Logged only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.i("loading")
                }
            }
            // The message is passed on even if null; the value itself is not forwarded.
            Status.ERROR -> {
                Timber.e(value.message)
            }
            else -> {

            }
        }
        // Downstream sees SUCCESS values only, after the database write.
        if (value.status == Status.SUCCESS) {
            downstream.emit(value)
        }
    }

}
