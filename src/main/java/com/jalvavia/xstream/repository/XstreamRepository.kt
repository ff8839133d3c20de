/*
 * Wraps each remote call of the injected API in a cold Flow of Resource states, so callers see
 * loading and then either the payload or an error. Every public method follows the same steps:
 * emit loading, then call the API with the server url, the credentials and an action string that
 * is either fixed or supplied by the caller. It then emits success with the returned value, and
 * any exception thrown upstream becomes an error. The flow body runs on Dispatchers.IO, while
 * collection stays in the caller's context. Nothing runs until a flow is collected, and each new
 * collection repeats the request.
 */
package com.jalvavia.xstream.repository

import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.category.Category
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import com.jalvavia.xstream.api.model.epg.XtreamEpg
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import com.jalvavia.xstream.api.model.moviedetail.XstreamMovieDetail
import com.jalvavia.xstream.api.model.series.XstreamSeries
import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import com.jalvavia.xstream.api.XstreamApi
import com.jalvavia.data.Resource

/**
 * Holds only the API client; the server url and credentials are passed into every call rather than
 * stored, so one instance can serve different accounts.
 */
class XstreamRepository(
    private val xstreamApi: XstreamApi,
) {

   /**
    * All methods share the chain after the flow builder. retryWhen always returns false, so a
    * failed request is never repeated. catch turns the exception into Resource.error with its
    * message, which is null when the exception carries none. Because catch sits before flowOn, it
    * only sees failures from the body, and exceptions thrown by the collector are not handled
    * here.
    */
   fun getSeriesDetail(
        url: String,
        username: String,
        password: String,
        seriesId: Int
    ): Flow<Resource<XstreamSeriesDetail>> = flow {
        // Loading is emitted before the request, so a failing call yields exactly two items:
        // loading, then error.
        emit(Resource.loading())
        // If the API call throws, this success emission never happens and catch takes over.
        emit(
            Resource.success(
                xstreamApi.getSeriesInfo(
                    url = url,
                    username = username,
                    password = password,
                    action = "get_series_info",
                    seriesId = seriesId
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * Sends the same get_series action as getAllSeries; the extra categoryId is the only
     * difference between the two.
     */
    fun getSeries(
        url: String,
        username: String,
        password: String,
        categoryId: String
    ): Flow<Resource<List<XstreamSeries>>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getSeriesByCategory(
                    url = url,
                    username = username,
                    password = password,
                    action = "get_series",
                    categoryId = categoryId
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * Same action as getSeries but without categoryId, so no category filter is sent.
     */
    fun getAllSeries(
        url: String,
        username: String,
        password: String,
    ): Flow<Resource<List<XstreamSeries>>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getSeriesList(
                    url = url,
                    username = username,
                    password = password,
                    action = "get_series",
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * The caller chooses the action, so this one method serves whichever category list that action
     * names.
     */
    fun getCategories(
        url: String,
        username: String,
        password: String,
        action: String
    ): Flow<Resource<List<Category>>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getCategories(
                    url = url,
                    username = username,
                    password = password,
                    action = action
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * Sends get_vod_streams with no category; getMovies sends the same action plus a categoryId.
     */
    fun getAllMovies(
        url: String,
        username: String,
        password: String,
    ): Flow<Resource<List<XstreamMovie>>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getVodStreams(
                    url = url,
                    username = username,
                    password = password,
                    action = "get_vod_streams",
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    fun getMovies(
        url: String,
        username: String,
        password: String,
        categoryId: String
    ): Flow<Resource<List<XstreamMovie>>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getVodStreamsByCategory(
                    url = url,
                    username = username,
                    password = password,
                    action = "get_vod_streams",
                    categoryId = categoryId
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * Requests live channels with get_live_streams and sends no category parameter.
     */
    fun getTvChannels(
        url: String,
        username: String,
        password: String,
    ): Flow<Resource<List<XstreamChannel>>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getLiveStreams(
                    url = url,
                    username = username,
                    password = password,
                    action = "get_live_streams"
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * Unlike the other calls, no action is passed here; the API's login method receives only the
     * url and credentials. A rejected login reaches collectors as an error only if that call
     * throws.
     */
    fun login(
        url: String,
        username: String,
        password: String,
    ): Flow<Resource<Auth>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.login(
                    url = url,
                    username = username,
                    password = password,
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * limit and streamId are passed as strings; action is get_short_epg or get_simple_data_table.
     */
    fun getEpg(
        url: String,
        username: String,
        password: String,
        limit: String,
        streamId: String,
        action: String = "get_short_epg"
    ): Flow<Resource<XtreamEpg>> = flow {
        // limit and streamId are forwarded unchanged; the repository does not check that they hold
        // numbers.
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getEpg(
                    url = url,
                    username = username,
                    password = password,
                    action = action,
                    streamId = streamId,
                    limit = limit
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)

    /**
     * vodId is a String, whereas getSeriesDetail takes an Int seriesId; both are forwarded as they
     * are. The arguments are named, so listing them in a different order from the other calls has
     * no effect.
     */
    fun getMovieInfo(url: String, username: String, password: String, vodId: String): Flow<Resource<XstreamMovieDetail>> = flow {
        emit(Resource.loading())
        emit(
            Resource.success(
                xstreamApi.getVodInfo(
                    username = username,
                    password = password,
                    url = url,
                    action = "get_vod_info",
                    vodId = vodId
                )
            )
        )
    }.retryWhen { _, _ -> false }
        .catch { emit(Resource.error(it.message)) }
        .flowOn(Dispatchers.IO)
}
