/*
 * Merges the id lists stored through ChannelSortDao with the channels of ChannelDao.
 * getChannelSort builds the ordered view, updateChannelSort replaces the stored order, and
 * addChannel reads the current order, stores the channel and then writes the extended order.
 */
package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.sort.ChannelSort
import com.jalvavia.tvmanager.database.dao.ChannelDao
import com.jalvavia.tvmanager.database.dao.ChannelSortDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The channels of a category in the order the user gave them. A category without a stored order,
 * and channels the order does not name yet, go by channel number after the ordered ones.
 */
class ChannelSortRepository(private val dao: ChannelSortDao, private val channelDao: ChannelDao) {

    /** The category's sort with its channels in order. */
    suspend fun getChannelSort(profileId: String, categoryId: String): ChannelSort {
        // Only the first stored sort is used; with none, a new sort with a null id is built from
        // the two ids.
        val sort = dao.getSorts(profileId, categoryId).firstOrNull() ?: ChannelSort(null, profileId, categoryId)
        // Maps each id to its place in the order; if an id repeats, associate keeps its last
        // index.
        val position = sort.channelIds.withIndex().associate { it.value to it.index }
        // Example: order [b, a] and channels a(1), b(2), c(3), d(null) give b, a, c, d. Unnamed
        // channels tie at Int.MAX_VALUE and then go by number, with a null number last.
        sort.channels = channelDao.getChannels(profileId, categoryId)
            .sortedWith(compareBy<Channel>({ position[it.id] ?: Int.MAX_VALUE }, { it.number ?: Int.MAX_VALUE }))
        return sort
    }

    /** Keeps [channels]' order as the category's order. */
    suspend fun updateChannelSort(profileId: String, categoryId: String, channels: List<Channel>) {
        // Deleting before inserting leaves exactly one sort row for the category.
        dao.deleteByCategory(profileId, categoryId)
        dao.insert(ChannelSort(null, profileId, categoryId, channels.map { it.id }))
    }

    /** Puts [channel] into its category (its categoryId), last in the category's order. */
    suspend fun addChannel(profileId: String, channel: Channel) {
        // Removing the channel first means adding one that is already listed moves it to the end
        // instead of listing it twice.
        val current = getChannelSort(profileId, channel.categoryId).channels.filter { it.id != channel.id }
        channelDao.insertChannel(channel.copy(profileId = profileId))
        // Runs after the channel is stored, with the new channel appended last.
        updateChannelSort(profileId, channel.categoryId, current + channel)
    }

    /** Emits the profile's channels once, by number, then completes. */
    fun sortChannels(profileId: String): Flow<List<Channel>> = flow {
        // Channels without a number go last.
        emit(channelDao.getAllChannels(profileId).sortedBy { it.number ?: Int.MAX_VALUE })
    }
}
