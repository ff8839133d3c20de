/*
 * All five portal calls share one pipeline. A flow runs a loader with the header repository,
 * retryWhen reruns that loader while its predicate returns true, and catch turns the final failure
 * into an emission. flowOn moves all three stages onto the IO dispatcher.
 */
package com.jalvavia.stalker.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

/** Series of a Stalker portal; each call is a cold flow: loading, then one success or error. */
class StalkerSeriesRepository(private val headerRepository: StalkerHeaderRepository) {

    /**
     * attempt is 0 on the first retry. A retried loader starts over from the beginning, so
     * anything it emitted before failing is emitted again.
     */
    fun getSeriesCategories(portalUrl: String) = flow { loadSeriesCategories(headerRepository, portalUrl) }
        .retryWhen { cause, attempt -> shouldRetrySeriesCategories(cause, attempt) }
        .catch { emitSeriesCategoriesError(it) }
        .flowOn(Dispatchers.IO)

    /**
     * catch sees only failures from upstream, once the retry predicate has returned false;
     * exceptions thrown by the collector pass through it.
     */
    fun getSeriesByCategory(portalUrl: String, categoryId: String, sortField: String, page: Int) =
        flow { loadSeriesByCategory(headerRepository, portalUrl, categoryId, sortField, page) }
            .retryWhen { cause, attempt -> shouldRetrySeriesByCategory(cause, attempt) }
            .catch { emitSeriesByCategoryError(it) }
            .flowOn(Dispatchers.IO)

    fun searchSeries(portalUrl: String, literal: String) = flow { loadSearchSeries(headerRepository, portalUrl, literal) }
        .retryWhen { cause, attempt -> shouldRetrySearchSeries(cause, attempt) }
        .catch { emitSearchSeriesError(it) }
        .flowOn(Dispatchers.IO)

    fun getSeriesDetail(portalUrl: String, seriesId: String, seasonId: String, episodeId: String) =
        flow { loadSeriesDetail(headerRepository, portalUrl, seriesId, seasonId, episodeId) }
            .retryWhen { cause, attempt -> shouldRetrySeriesDetail(cause, attempt) }
            .catch { emitSeriesDetailError(it) }
            .flowOn(Dispatchers.IO)

    fun getSeriesLink(portalUrl: String, seriesId: String, episode: Int) =
        flow { loadSeriesLink(headerRepository, portalUrl, seriesId, episode) }
            .retryWhen { cause, attempt -> shouldRetrySeriesLink(cause, attempt) }
            .catch { emitSeriesLinkError(it) }
            .flowOn(Dispatchers.IO)
}
