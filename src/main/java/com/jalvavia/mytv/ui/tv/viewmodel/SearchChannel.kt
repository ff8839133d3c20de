package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Results are only logged when a logger is registered; nothing is returned or posted.
 */
fun ChannelVM.searchChannel(profile: Profile, searchKeyword: String) {
    viewModelScope.launch {
        this@searchChannel.channelRepository.channelDao.searchChannels(profile.id.toString(), searchKeyword).forEach {
            if (Logger.loggerCount() > 0) Logger.debug("SEARCH RESULT -> $it", null)
        }
    }
}
