/*
 * Sits between the movie-categories request and the next loading stage. On SUCCESS it builds MOVIE
 * categories for the profile id saved under generalProfile, inserts them, runs fetchCategories to
 * completion and sets the loading text, and only then forwards the value. ERROR and LOADING are
 * logged and dropped, so a failed request never reaches the next stage.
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
 * Each instance wraps exactly one downstream collector and reads everything else through the
 * fragment when emit runs.
 */
class MovieCategoriesCollector(
    private val downstream: FlowCollector<Resource<List<Category>>>,
    private val fragment: LoadingFragment
) : FlowCollector<Resource<List<Category>>> {

    // Stores the fetched movie categories for the saved profile and passes on only successful results
    override suspend fun emit(value: Resource<List<Category>>) {
        // A SUCCESS with null data throws at value.data!!, which ends collection of the upstream
        // flow.
        when (value.status) {
            Status.SUCCESS -> {
                // generalProfile must already hold a saved Profile as JSON; its id, converted to
                // text, keys the categories.
                val profileJson = fragment.requireContext().getPreferences().getString("generalProfile", "")
                val categories = CategoryBuilder.createCategories(
                    json.decodeFromString<Profile>(profileJson!!).id
                        .toString(), value.data!!, CategoryType.MOVIE
                )
                // Categories are inserted under the id from "generalProfile" before
                // fetchCategories runs and before downstream is told.
                fragment.categoryViewModel.repository.dao.insertCategories(categories)
                // The preference is read and decoded a second time, so the fetch uses whatever id
                // is saved at this moment.
                val savedProfileJson = fragment.requireContext().getPreferences().getString("generalProfile", "")
                // collect() with no action drives the fetch flow to the end, so this emit suspends
                // until the reload finishes.
                fragment.categoryViewModel.fetchCategories(
                    json.decodeFromString<Profile>(savedProfileJson!!).id
                        .toString(), CategoryType.MOVIE
                ).collect()

                // The fragment's binding must be present here; a null binding throws after the
                // rows have already been saved, and the value is then never forwarded.
                fragment.binding!!.loadingText.text = "Loading Movie Categories..."
            }
            Status.ERROR -> {
                // Only the message goes on; the ERROR value itself is not forwarded.
                Timber.e(value.message)
            }
            Status.LOADING -> {
                // Logged only when a Timber tree is planted.
                if (Timber.treeCount > 0) {
                    Timber.i("loading")
                }
            }
            else -> {

            }
        }
        // Only SUCCESS is forwarded; ERROR and LOADING end here.
        if (value.status == Status.SUCCESS) {
            downstream.emit(value)
        }
    }

}
