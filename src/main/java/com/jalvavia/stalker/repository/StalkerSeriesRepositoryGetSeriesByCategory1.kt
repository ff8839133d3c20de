/*
 * Fetches one page of series in a category, ordered by sortField, and emits a loading state
 * followed by a success holding the API result. If getHeader or getSeriesList throws, the
 * collector has seen loading but never success.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.stalker.api.model.series.Series
import kotlinx.coroutines.flow.FlowCollector
import com.jalvavia.data.Resource

internal suspend fun FlowCollector<Resource<Series>>.loadSeriesByCategory(
    headerRepository: StalkerHeaderRepository,
    portalUrl: String,
    categoryId: String,
    sortField: String,
    page: Int
) {
    emit(Resource.loading())

    val headers = headerRepository.getHeader()

    val series = headerRepository.stalkerApi.getSeriesList(
        portalUrl,
        headers,
        "series",
        "get_ordered_list",
        0,
        0,
        0,
        0,
        0,
        categoryId,
        sortField,
        page
    )

    emit(Resource.success(series))
}
