/*
 * Acts as a suspend function object that ignores the previous result and requests categories with
 * the fragment's url, username and password and the get_series_categories action, reading all
 * three at call time.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Resource
import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.Flow

/** Fetches the series categories (get_series_categories) once the stage before succeeded. */
class SeriesCategoriesStep(private val fragment: LoadingFragment) : suspend (Resource<List<Category>>) -> Flow<Resource<List<Category>>> {
    override suspend fun invoke(previous: Resource<List<Category>>) =
        fragment.xstreamViewModel.getCategories(fragment.url, fragment.username, fragment.password, "get_series_categories")
}
