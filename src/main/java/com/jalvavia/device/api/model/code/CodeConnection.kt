package com.jalvavia.device.api.model.code

import kotlinx.serialization.Serializable

/** The portals a provider code (or this device's backup) stands for. */
@Serializable
data class CodeConnection(@JvmField val connections: List<Data>? = null)

/** One portal: its name, address, the MAC to log in with and its time zone. */
@Serializable
data class Data(
    @JvmField val name: String? = null,
    @JvmField val url: String? = null,
    @JvmField val mac: String? = null,
    @JvmField val timezone: String? = null,
)
