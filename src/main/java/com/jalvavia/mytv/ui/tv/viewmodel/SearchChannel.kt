/*
 * Searches the profile's channels by keyword in a coroutine. It only logs each hit at debug level,
 * and nothing is returned or stored.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.launch
import timber.log.Timber

fun ChannelVM.searchChannel(profile: Profile, searchKeyword: String) {
    viewModelScope.launch {
        channelRepository.channelDao.searchChannels(profile.id, searchKeyword).forEach {
            if (Timber.treeCount > 0) Timber.d("SEARCH RESULT -> $it", null)
        }
    }
}
