/*
 * The portal account sits under js. The billing expiry arrives as expire_billing_date and is kept
 * as the raw string without parsing.
 */
package com.jalvavia.stalker.api.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of stb/get_profile. */
@Serializable
data class ProfileJs(@JvmField val js: StalkerProfile? = null)

/**
 * Every field is optional.
 */
@Serializable
data class StalkerProfile(
    @JvmField val id: Int? = null,
    @JvmField val name: String? = null,
    @JvmField val mac: String? = null,
    @JvmField val status: Int? = null,
    @JvmField val timezone: String? = null,
    @SerialName("expire_billing_date") @JvmField val expireBillingDate: String? = null,
)
