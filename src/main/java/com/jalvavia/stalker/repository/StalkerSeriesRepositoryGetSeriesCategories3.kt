/*
 * Emits the given failure as an error Resource of SeriesCategory, so collectors get an error
 * instead of success.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.seriescategory.SeriesCategory
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<SeriesCategory>>.emitSeriesCategoriesError(cause: Throwable) {
    emit(Resource.error<SeriesCategory>(cause))
}
