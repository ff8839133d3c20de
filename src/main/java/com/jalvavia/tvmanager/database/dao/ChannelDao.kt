package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel

/**
 * Every query below but deleteChannels, deleteCategories and updateCategoriesProfileId is filtered
 * by profileId, so one profile's channels stay apart from another's.
 */
@Dao
interface ChannelDao : BaseDao<Channel> {

    //region Insert
    /**
     * Drops every channel row of the profile and stores [channels] under it instead.
     */
    @Transaction
    suspend fun replaceChannels(profileId: String, channels: List<Channel>){
        deleteByProfile(profileId)
        insertChannels(profileId, channels)
    }

    /**
     * Stores [channels] under the profile, whatever profile they held.
     */
    @Transaction
    suspend fun insertChannels(profileId: String, channels: List<Channel>) {
        insertAll(channels.map { it.copy(profileId = profileId) })
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannel(channel: Channel)
    //endregion

    //region Update
    @Update
    suspend fun updateChannel(channel: Channel)

    @Update
    suspend fun updateChannels(channels: List<Channel>)

    /**
     * Gives every category row the profile id, whatever profile it held.
     */
    @Query("UPDATE category SET profileId=:profileId")
    suspend fun updateCategoriesProfileId(profileId: String)
    //endregion

    //region Get
    @Query("SELECT * FROM channel WHERE profileId=:profileId AND categoryId=:categoryId")
    suspend fun getChannels(profileId: String,categoryId: String) : List<Channel>

    /**
     * This ignores categoryId and returns the profile's channels from every category.
     */
    @Query("SELECT * FROM channel WHERE profileId=:profileId")
    suspend fun getAllChannels(profileId: String) : List<Channel>

    /**
     * The profile's watch history, the channel watched last first.
     */
    @Query("SELECT * FROM channel WHERE profileId=:profileId AND categoryId=:historyId ORDER BY timestamp DESC")
    suspend fun getHistoryChannels(profileId: String, historyId: String = "-1") : List<Channel>

    /**
     * What the special category "All" shows: each channel of the profile's server categories (the
     * ones with a positive id) once, by number.
     */
    @Query("SELECT * FROM channel WHERE profileId=:profileId AND CAST(categoryId AS INTEGER) > 0 GROUP BY id ORDER BY number")
    suspend fun getSpecialChannels(profileId: String) : List<Channel>

    /**
     * The channels of the profile's server categories whose name contains [keyword], by number.
     */
    @Query("SELECT * FROM channel WHERE profileId=:profileId AND CAST(categoryId AS INTEGER) > 0 AND name LIKE '%' || :keyword || '%' GROUP BY id ORDER BY number")
    suspend fun searchChannels(profileId: String, keyword: String) : List<Channel>
    //endregion

    //region Delete
    @Query("DELETE FROM channel WHERE profileId=:profileId AND categoryId=:categoryId")
    suspend fun deleteBySection(profileId: String,categoryId: String)

    /**
     * This removes only channel rows; ChannelSortDao removes the profile's sorts.
     */
    @Query("DELETE FROM channel WHERE profileId=:profileId")
    suspend fun deleteByProfile(profileId: String)

    @Delete
    suspend fun deleteChannel(channel: Channel)

    /**
     * Removes the channel rows of every profile.
     */
    @Query("DELETE FROM channel")
    suspend fun deleteChannels()

    /**
     * Removes the categories of [type] of every profile.
     */
    @Query("DELETE FROM category WHERE type=:type")
    suspend fun deleteCategories(type: CategoryType)
    //endregion

}
