package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.database.dao.ChannelDao

/**
 * The profiles' channels as the database keeps them.
 */
class ChannelRepository(val channelDao: ChannelDao) {

    /** Stores [channels] as the channels of one category of the profile. */
    suspend fun insertChannels(profileId: String, categoryId: String, channels: List<Channel>) =
        channelDao.insertAll(channels.map { it.copy(profileId = profileId, categoryId = categoryId) })
}
