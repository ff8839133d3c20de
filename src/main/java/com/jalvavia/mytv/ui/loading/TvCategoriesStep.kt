/*
 * A loading-pipeline step that requests the live TV categories with the url, username and password
 * held by the loading fragment. The login result it receives is not read.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.data.Resource
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.Flow

/** Fetches the live categories (get_live_categories) once the stage before succeeded. */
class TvCategoriesStep(private val fragment: LoadingFragment) : suspend (Resource<Auth>) -> Flow<Resource<List<Category>>> {
    override suspend fun invoke(previous: Resource<Auth>) =
        fragment.xstreamViewModel.getCategories(fragment.url, fragment.username, fragment.password, "get_live_categories")
}
