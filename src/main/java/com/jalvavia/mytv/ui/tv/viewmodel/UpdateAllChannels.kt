/*
 * Writes a list of edited channels back through the DAO in one call, without posting state.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavia.tvmanager.data.Channel
import kotlinx.coroutines.launch

fun ChannelVM.updateAllChannels(channels: List<Channel>) {
    viewModelScope.launch {
        channelRepository.channelDao.updateChannels(channels)
    }
}
