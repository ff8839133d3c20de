/*
 * Every call decodes the stored profile again to get the portal URL, so switching profiles takes
 * effect on the next call without a new repository.
 */
package com.jalvavia.stalker.repository

import android.content.Context
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.tvmanager.data.Profile
import kotlinx.serialization.decodeFromString

/** Live channels of the Stalker portal of the stored profile (pref generalProfile). */
class StalkerTvRepository(private val headerRepository: StalkerHeaderRepository, private val context: Context) {

    private fun portalUrl() =
        json.decodeFromString<Profile>(getPreferences(context).getString("generalProfile", "")!!).url.toString()

    /** Resolves a channel's "localhost" command into a playable command ("ffmpeg <stream URL>"). */
    suspend fun getLink(cmd: String): String = headerRepository.stalkerApi
        .createLink(portalUrl(), headerRepository.getHeader(), "itv", "create_link", cmd).js?.cmd.toString()

    /**
     * Resolves through getLink(cmd), so it uses the same portal and header.
     */
    suspend fun getLink(accountId: String, cmd: String): String = getLink(cmd)

    suspend fun sendChannelInfo(accountId: String, channelId: String) {
        // Sends channelId through itv set_last_id; the response is not read.
        headerRepository.stalkerApi.setLastId(portalUrl(), headerRepository.getHeader(), "itv", "set_last_id", channelId)
    }
}
