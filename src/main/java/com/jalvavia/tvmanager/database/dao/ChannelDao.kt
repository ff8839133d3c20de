package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.jalvavia.tvmanager.data.Channel

/**
 * Every query below is filtered by profileId, so one profile's channels stay apart from another's.
 */
@Dao
interface ChannelDao : BaseDao<Channel> {

    //region Insert
    @Transaction
    suspend fun replaceChannels(profileId: String){

    }
    //endregion

    //region Get
    @Query("SELECT * FROM channel WHERE profileId=:profileId AND categoryId=:categoryId")
    suspend fun getChannels(profileId: String,categoryId: String) : List<Channel>

    /**
     * This ignores categoryId and returns the profile's channels from every category.
     */
    @Query("SELECT * FROM channel WHERE profileId=:profileId")
    suspend fun getAllChannels(profileId: String) : List<Channel>
    //endregion

    //region Delete
    @Query("DELETE FROM channel WHERE profileId=:profileId AND categoryId=:categoryId")
    suspend fun deleteBySection(profileId: String,categoryId: String)

    /**
     * This removes only channel rows; ChannelSortDao removes the profile's sorts.
     */
    @Query("DELETE FROM channel WHERE profileId=:profileId")
    suspend fun deleteByProfile(profileId: String)
    //endregion

}
