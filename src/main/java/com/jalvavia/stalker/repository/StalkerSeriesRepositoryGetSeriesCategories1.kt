/*
 * Requests the portal's series categories using headers from headerRepository, and emits loading
 * followed by success with the result. If fetching the headers or the categories throws, only the
 * loading state has been emitted.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.seriescategory.SeriesCategory
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<SeriesCategory>>.loadSeriesCategories(
    headerRepository: StalkerHeaderRepository,
    portalUrl: String
) {
    emit(Resource.loading())

    val headers = headerRepository.getHeader()

    val category = headerRepository.stalkerApi.getSeriesCategories(
        portalUrl = portalUrl,
        headers = headers,
        type = "series",
        action = "get_categories"
    )

    emit(Resource.success(category))
}
