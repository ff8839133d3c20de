package com.jalvavia.xstream.api.model.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One live stream of get_live_streams. */
@Serializable
data class XstreamChannel(
    @JvmField val num: Int? = null,
    @JvmField val name: String? = null,
    @SerialName("stream_type") @JvmField val streamType: String? = null,
    @SerialName("stream_id") @JvmField val streamId: Int? = null,
    @SerialName("stream_icon") @JvmField val streamIcon: String? = null,
    @SerialName("epg_channel_id") @JvmField val epgChannelId: String? = null,
    @JvmField val added: String? = null,
    @SerialName("category_id") @JvmField val categoryId: String? = null,
    @SerialName("tv_archive") @JvmField val tvArchive: Int? = null,
    @SerialName("tv_archive_duration") @JvmField val tvArchiveDuration: Int? = null,
)
