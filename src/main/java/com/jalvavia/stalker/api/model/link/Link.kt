/*
 * The command sits nested at js.cmd, and a missing key decodes as null.
 */
package com.jalvavia.stalker.api.model.link

import kotlinx.serialization.Serializable

/** Answer of create_link: js.cmd is "ffmpeg <stream URL>". */
@Serializable
data class Link(@JvmField val js: LinkJs? = null)

@Serializable
data class LinkJs(@JvmField val cmd: String? = null)
