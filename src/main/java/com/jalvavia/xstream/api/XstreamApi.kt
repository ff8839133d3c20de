/*
 * Retrofit suspend interface for the Xtream Codes player API. Every call hits player_api.php with
 * the username and password as query parameters. The action parameter chooses what the server
 * returns, and each answer is decoded into the model class named as the return type. @Path with
 * encoded = true inserts url unescaped, so its colon and slashes survive.
 */
package com.jalvavia.xstream.api

import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.api.model.category.Category
import com.jalvavia.xstream.api.model.channel.XstreamChannel
import com.jalvavia.xstream.api.model.epg.XtreamEpg
import com.jalvavia.xstream.api.model.movie.XstreamMovie
import com.jalvavia.xstream.api.model.moviedetail.XstreamMovieDetail
import com.jalvavia.xstream.api.model.series.XstreamSeries
import com.jalvavia.xstream.api.model.seriesdetail.XstreamSeriesDetail
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Xtream Codes player API. [url] is the server address with its scheme ("http://host:port"),
 * so every call goes to that server whatever the base URL is.
 */
interface XstreamApi {

    /**
     * No action is sent, so the server answers with the account and server info that Auth maps.
     */
    @GET("{url}/player_api.php")
    suspend fun login(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
    ): Auth

    /**
     * The action decides whether live, movie or series categories come back; it is sent exactly as
     * given.
     */
    @GET("{url}/player_api.php")
    suspend fun getCategories(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<Category>

    /**
     * Query values such as a password containing & are URL-encoded by Retrofit.
     */
    @GET("{url}/player_api.php")
    suspend fun getLiveStreams(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<XstreamChannel>

    /**
     * Every movie of the account, across all categories.
     */
    @GET("{url}/player_api.php")
    suspend fun getVodStreams(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<XstreamMovie>

    /**
     * The same as getVodStreams, limited by category_id.
     */
    @GET("{url}/player_api.php")
    suspend fun getVodStreamsByCategory(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String,
    ): List<XstreamMovie>

    /**
     * Every series of the account, across all categories.
     */
    @GET("{url}/player_api.php")
    suspend fun getSeriesList(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): List<XstreamSeries>

    /**
     * The same as getSeriesList, limited by category_id.
     */
    @GET("{url}/player_api.php")
    suspend fun getSeriesByCategory(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String,
    ): List<XstreamSeries>

    /**
     * seriesId is an Int here, while vodId is a String; both go out as query text.
     */
    @GET("{url}/player_api.php")
    suspend fun getSeriesInfo(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("series_id") seriesId: Int,
    ): XstreamSeriesDetail

    /**
     * The answer splits into info and movie_data; see XstreamMovieDetail.
     */
    @GET("{url}/player_api.php")
    suspend fun getVodInfo(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("vod_id") vodId: String,
    ): XstreamMovieDetail

    /**
     * stream_id and limit are passed as strings, unchanged.
     */
    @GET("{url}/player_api.php")
    suspend fun getEpg(
        @Path("url", encoded = true) url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("stream_id") streamId: String,
        @Query("limit") limit: String,
    ): XtreamEpg
}
