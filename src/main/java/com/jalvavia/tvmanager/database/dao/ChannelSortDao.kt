/*
 * Room DAO for per-category channel orderings, with each query keyed by profileId and, for
 * category queries, by categoryId. Insert, update and delete of whole ChannelSort rows come from
 * the inherited BaseDao calls.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.jalvavia.tvmanager.data.sort.ChannelSort

@Dao
interface ChannelSortDao : BaseDao<ChannelSort> {

    /**
     * EXISTS yields a single row holding 0 or 1.
     */
    @Query("SELECT EXISTS(SELECT * FROM channelsort WHERE profileId=:profileId AND categoryId=:categoryId)")
    suspend fun existsSort(profileId: String,categoryId: String) : Boolean?

    @Query("SELECT * FROM channelsort WHERE profileId=:profileId AND categoryId=:categoryId")
    suspend fun getSorts(profileId: String,categoryId: String): List<ChannelSort>

    @Query("DELETE FROM channelsort WHERE profileId=:profileId AND categoryId=:categoryId")
    suspend fun deleteByCategory(profileId: String,categoryId: String)

    @Query("DELETE FROM channelsort WHERE profileId=:profileId")
    suspend fun deleteByProfile(profileId: String)

}
