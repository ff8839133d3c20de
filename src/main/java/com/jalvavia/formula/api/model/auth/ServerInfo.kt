/*
 * Serializable model with a nullable url that defaults to null, so a response without that key
 * still decodes.
 */
package com.jalvavia.formula.api.model.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** server_info of [FormulaAuth]: the IPTV server's host[:port], without a scheme. */
@Serializable
data class ServerInfo(@JvmField val url: String? = null) {
    /** The all-defaults form FormulaAuth builds (`new ServerInfo(0)`). */
    constructor(defaults: Int) : this()

    /**
     * Names the generated serializer as an object that Java code can refer to.
     */
    object ServerInfoSerializer : KSerializer<ServerInfo> by ServerInfo.serializer()
}
