package com.jalvavia.xstream.api.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The server part of [Auth]; [url] is the host without a scheme. */
@Serializable
data class ServerInfo(
    @JvmField val url: String? = null,
    @JvmField val port: String? = null,
    @SerialName("https_port") @JvmField val httpsPort: String? = null,
    @SerialName("server_protocol") @JvmField val serverProtocol: String? = null,
    @SerialName("rtmp_port") @JvmField val rtmpPort: String? = null,
    @JvmField val timezone: String? = null,
    @SerialName("timestamp_now") @JvmField val timestampNow: Long? = null,
    @SerialName("time_now") @JvmField val timeNow: String? = null,
)
