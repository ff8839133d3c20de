/*
 * Wraps a downstream collector of category results and adds side effects before passing results
 * on. For each successful result it stores the categories as movie categories under the saved
 * profile's id, waits for a fetch of that profile's movie categories to finish, and then updates
 * the fragment's loading text before forwarding. Error and loading results go no further.
 */
package com.jalvavia.mytv.ui.loading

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

class LoadingFilter3Collector(
    private val downstream: FlowCollector<Resource<List<Category>>>,
    private val fragment: LoadingFragment
) : FlowCollector<Resource<List<Category>>> {

    // Stores the fetched categories for the saved profile and passes on only successful results
    override suspend fun emit(value: Resource<List<Category>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The profile is stored as JSON under "generalProfile", and its decoded id keys
                // the categories built from value.data.
                val profileJson = fragment.requireContext().getPreferences().getString("generalProfile", "")
                val categories = CategoryBuilder.createCategories(
                    json.decodeFromString<Profile>(profileJson!!).id
                        .toString(), value.data!!, CategoryType.MOVIE
                )
                fragment.categoryViewModel.repository.dao.insertCategories(categories)
                val savedProfileJson = fragment.requireContext().getPreferences().getString("generalProfile", "")
                // collect() with no action suspends until the fetch flow completes, so the text
                // update and the downstream emit wait for it.
                fragment.categoryViewModel.fetchCategories(
                    json.decodeFromString<Profile>(savedProfileJson!!).id
                        .toString(), CategoryType.MOVIE
                ).collect()

                fragment.binding!!.loadingText.text = "Loading Series Categories..."
            }
            Status.ERROR -> {

            }
            Status.LOADING -> {

            }
            else -> {

            }
        }
        // Downstream sees a success only after the insert and fetch above have finished.
        if (value.status == Status.SUCCESS) {
            downstream.emit(value)
        }
    }

}
