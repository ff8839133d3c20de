package com.jalvavia.xstream.api.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of player_api.php without an action: the account and the server it streams from. */
@Serializable
data class Auth(
    @SerialName("user_info") @JvmField val userInfo: UserInfo? = null,
    @SerialName("server_info") @JvmField val serverInfo: ServerInfo? = null,
)
