package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.flow.Flow

/**
 * The user's saved connections.
 */
@Dao
interface ProfileDao : BaseDao<Profile> {

    /** Every profile in the order they were saved, again on every change. */
    @Query("SELECT * FROM profile ORDER BY rowid")
    fun getProfiles(): Flow<List<Profile>>
}
