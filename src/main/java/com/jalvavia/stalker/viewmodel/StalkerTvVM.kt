/*
 * Turns a channel command into a stream URL. Commands containing "localhost" are first resolved
 * through the repository, and an empty string is returned if resolving or conversion throws.
 */
package com.jalvavia.stalker.viewmodel

import com.jalvavia.base.BaseVM
import com.jalvavia.extension.toStreamUrl
import com.jalvavia.stalker.repository.StalkerTvRepository
import timber.log.Timber

class StalkerTvVM(private val repository: StalkerTvRepository) : BaseVM() {

    suspend fun getChannelPlayLink(cmd: String) : String {

        try {
            // local links have to be resolved before they can be played
            val channelLink = if (cmd.contains("localhost")) repository.getLink(cmd) else cmd
            return channelLink.toStreamUrl()
        }catch (e: Exception){
            Timber.e(e)
        }

        return ""

    }

}
