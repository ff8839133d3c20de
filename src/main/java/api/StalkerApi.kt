/*
 * Retrofit service for a Stalker portal in which every call goes to the address passed through
 * @Url, and the kind of request is chosen by the type and action query values rather than by a
 * path. Each method suspends until the answer is parsed into its model, and every call sends the
 * given header map unchanged.
 */
package api

import com.jalvavia.stalker.api.model.link.Link
import com.jalvavia.stalker.api.model.movie.StalkerMovies
import com.jalvavia.stalker.api.model.profile.ProfileJs
import com.jalvavia.stalker.api.model.series.Series
import com.jalvavia.stalker.api.model.seriescategory.SeriesCategory
import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import com.jalvavia.stalker.api.model.token.Token
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * A Stalker middleware portal. [portalUrl] is its load.php address; [headers] carry the MAC cookie
 * and, after the handshake, the bearer token.
 */
interface StalkerApi {

    /**
     * The first call of a session: its Token holds the value later calls put into the
     * authorization header.
     */
    @GET
    suspend fun handshake(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
    ): Token

    /**
     * Reads the account's profile into ProfileJs, using the headers obtained after the handshake.
     */
    @GET
    suspend fun getProfile(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
    ): ProfileJs

    /**
     * Lists the series categories; their ids are what getSeriesList takes as category.
     */
    @GET
    suspend fun getSeriesCategories(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
    ): SeriesCategory

    /**
     * A paged listing in which p picks the page and category and sortby narrow and order it;
     * movie_id, season_id and episode_id are sent as numbers here but as strings by
     * getSeriesDetail.
     */
    @GET
    suspend fun getSeriesList(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("movie_id") movieId: Int,
        @Query("season_id") seasonId: Int,
        @Query("episode_id") episodeId: Int,
        @Query("row") row: Int,
        @Query("fav") fav: Int,
        @Query("category") categoryId: String,
        @Query("sortby") sortBy: String,
        @Query("p") page: Int,
    ): Series

    /**
     * Sends only the search text besides type and action, so no category, sorting or page applies.
     */
    @GET
    suspend fun searchSeriesList(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("search") literal: String,
    ): Series

    /**
     * Fetches one series, its seasons or episodes depending on the ids given, one page at a time
     * through p.
     */
    @GET
    suspend fun getSeriesDetail(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("movie_id") seriesId: String,
        @Query("row") row: Int,
        @Query("fav") fav: Int,
        @Query("season_id") seasonId: String,
        @Query("episode_id") episodeId: String,
        @Query("p") page: Int,
    ): SeriesDetail

    /**
     * The parameter names differ from the query keys: command is sent as action, seriesId as cmd
     * and episode as series.
     */
    @GET
    suspend fun createSeriesLink(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") command: String,
        @Query("cmd") seriesId: String,
        @Query("series") episode: Int,
    ): Link

    /**
     * category and sortby narrow and order the movie list, and p picks the page.
     */
    @GET
    suspend fun getMovieList(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("category") categoryId: String,
        @Query("sortby") sortBy: String,
        @Query("p") page: Int,
    ): StalkerMovies

    /** create_link of a channel (type itv). */
    @GET
    suspend fun createLink(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("cmd") cmd: String,
    ): Link

    /** Tells the portal which channel plays (itv/set_last_id). */
    @GET
    suspend fun setLastId(
        @Url portalUrl: String,
        @HeaderMap headers: Map<String, String>,
        @Query("type") type: String,
        @Query("action") action: String,
        @Query("id") channelId: String,
    ): kotlinx.serialization.json.JsonObject
}
