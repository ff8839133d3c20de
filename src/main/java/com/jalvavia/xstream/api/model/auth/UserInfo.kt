package com.jalvavia.xstream.api.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account part of [Auth]; [code] is the server's auth flag, 0 for a refused login. */
@Serializable
data class UserInfo(
    @JvmField val username: String? = null,
    @JvmField val password: String? = null,
    @JvmField val message: String? = null,
    @SerialName("auth") @JvmField val code: Int? = null,
    @JvmField val status: String? = null,
    @SerialName("exp_date") @JvmField val expDate: String? = null,
    @SerialName("is_trial") @JvmField val isTrial: String? = null,
    @SerialName("active_cons") @JvmField val activeCons: String? = null,
    @SerialName("created_at") @JvmField val createdAt: String? = null,
    @SerialName("max_connections") @JvmField val maxConnections: String? = null,
    @SerialName("allowed_output_formats") @JvmField val allowedOutputFormats: List<String>? = null,
)
