/*
 * The handshake token sits at js.token, and either level may be null.
 */
package com.jalvavia.stalker.api.model.token

import kotlinx.serialization.Serializable

/** Answer of stb/handshake. */
@Serializable
data class Token(@JvmField val js: TokenJs? = null)

@Serializable
data class TokenJs(@JvmField val token: String? = null)
