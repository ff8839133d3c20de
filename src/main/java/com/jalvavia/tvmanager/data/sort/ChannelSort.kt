package com.jalvavia.tvmanager.data.sort

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.jalvavia.tvmanager.data.Channel

/**
 * The order the user gave the channels of one category of a profile, as their ids.
 */
@Entity(tableName = "ChannelSort")
data class ChannelSort(
    @PrimaryKey(autoGenerate = true) var uuid: Long? = null,
    var profileId: String? = null,
    var categoryId: String? = null,
    var channelIds: List<String> = emptyList()
) {
    /** The category's channels in this order, filled by ChannelSortRepository; not stored. */
    @Ignore
    var channels: List<Channel> = emptyList()
}
