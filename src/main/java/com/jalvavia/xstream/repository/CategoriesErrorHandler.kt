/*
 * Emits any throwable as an error Resource on the category-list flow collector instead of
 * rethrowing it.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

class CategoriesErrorHandler {
    suspend operator fun FlowCollector<Resource<List<Category>>>.invoke(th: Throwable) {
        emit(Resource.error(th))
    }
}
