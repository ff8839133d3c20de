/*
 * Turns each result of the TV-categories request into stored categories. On SUCCESS the defaults
 * from createDefaults and one category per server entry are inserted together in one call, then
 * reloaded, before the loading text changes. ERROR is logged and LOADING is logged at debug level,
 * and neither one is forwarded, so the next stage only starts after a save.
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
import kotlinx.coroutines.flow.collect
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import com.jalvavia.data.Resource

/**
 * Saves TV categories for the stored profile's id: the built-in list, then the server's list. Each
 * SUCCESS is forwarded after the reload.
 */
class TvCategoriesCollector(
    private val downstream: FlowCollector<Resource<List<Category>>>,
    private val fragment: LoadingFragment
): FlowCollector<Resource<List<Category>>> {
    override suspend fun emit(value: Resource<List<Category>>) {
        // One type is used both to build the rows and to reload them, so the stored and fetched
        // kinds always match.
        val type = CategoryType.TV
        when (value.status) {
            Status.SUCCESS -> {
                // generalProfile must hold a saved Profile as JSON; a missing value throws at !!
                // before any row is written.
                val serverId = json.decodeFromString<Profile>(
                    fragment.requireContext().getPreferences()
                        .getString("generalProfile", "")!!
                ).id.toString()

                // Built-in categories come first, the server's categories follow them
                val defaultCategories = CategoryBuilder.createDefaults(serverId, type)
                // Server categories are numbered after an offset of 3: index 0 gets position 3 and
                // index 4 gets position 7.
                value.data!!.forEachIndexed { i, category ->
                    val position = i + 3
                    // A position comes from the index alone, not from how many defaults
                    // createDefaults returned, and server order is kept.
                    defaultCategories.add(CategoryBuilder.toCategory(serverId, category, position, type))
                }

                // The insert runs before loadCategories, so the reload sees the new rows.
                fragment.categoryViewModel.repository.dao.insertCategories(defaultCategories.toList())

                // The profile is read and decoded again here instead of reusing serverId; both
                // come from the same preference key.
                val categoriesFlow = fragment.categoryViewModel.fetchCategories(
                    json.decodeFromString<Profile>(
                        fragment.requireContext().getPreferences()
                            .getString("generalProfile", "")!!
                    ).id.toString(),
                    type
                )

                // An empty collect runs the flow to completion, so this emit does not finish or
                // forward until loading is done.
                categoriesFlow.collect()

                // The text is set after the reload and before forwarding, and binding must not be
                // null at this point.
                fragment.binding!!.loadingText.text = "Loading Tv Categories..."
            }

            // Errors are only logged; nothing is saved and downstream is not called.
            Status.ERROR -> {
                Timber.e(value.message)
            }

            Status.LOADING -> {
                // This logs at debug level, where the movie and series collectors log at info.
                if (Timber.treeCount > 0) {
                    Timber.d("loading")
                }
            }
        }

        if (value.status == Status.SUCCESS) {
            // Forwarding runs only after the whole SUCCESS branch returns, so an exception in the
            // insert, the reload or the binding access keeps the value from the next stage.
            downstream.emit(value)
        }

    }
}
