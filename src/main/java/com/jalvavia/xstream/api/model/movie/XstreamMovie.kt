package com.jalvavia.xstream.api.model.movie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One movie of get_vod_streams. */
@Serializable
data class XstreamMovie(
    @JvmField val num: Int? = null,
    @JvmField val name: String? = null,
    @SerialName("stream_id") @JvmField val streamId: Int? = null,
    @SerialName("stream_icon") @JvmField val streamIcon: String? = null,
    @JvmField val rating: String? = null,
    @JvmField val added: String? = null,
    @SerialName("category_id") @JvmField val categoryId: String? = null,
    @SerialName("container_extension") @JvmField val containerExtension: String? = null,
)
