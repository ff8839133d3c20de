/*
 * Splits the get_vod_info answer into descriptive info and the stream's movie_data. Every field is
 * nullable and defaults to null, so a missing key yields null.
 */
package com.jalvavia.xstream.api.model.moviedetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of get_vod_info. */
@Serializable
data class XstreamMovieDetail(
    @JvmField val info: MovieInfo? = null,
    @SerialName("movie_data") @JvmField val movieData: MovieData? = null,
)

/**
 * The movie's metadata; cast is one string, and the duration is in whole seconds.
 */
@Serializable
data class MovieInfo(
    @JvmField val name: String? = null,
    @JvmField val director: String? = null,
    @JvmField val description: String? = null,
    @JvmField val cast: String? = null,
    @JvmField val genre: String? = null,
    @JvmField val releasedate: String? = null,
    @JvmField val rating: String? = null,
    @SerialName("duration_secs") @JvmField val durationSecs: Int? = null,
    @SerialName("cover_big") @JvmField val coverBig: String? = null,
)

/**
 * Identifies the stream itself: its id, category and container extension.
 */
@Serializable
data class MovieData(
    @SerialName("stream_id") @JvmField val streamId: Int? = null,
    @JvmField val name: String? = null,
    @SerialName("category_id") @JvmField val categoryId: String? = null,
    @SerialName("container_extension") @JvmField val containerExtension: String? = null,
)
