/*
 * Reads ChannelSort rows for ChannelSortDaoImpl. call runs the bound statement, turns the stored
 * channelIds text back into a list with Converters, and returns the rows.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.jalvavia.tvmanager.data.sort.ChannelSort
import converter.Converters
import java.util.concurrent.Callable

/**
 * Runs the bound sort query and reads each row into a ChannelSort; the statement goes back to
 * Room's pool once the cursor is closed.
 */
class GetSortsCallable(private val dao: ChannelSortDaoImpl, private val statement: RoomSQLiteQuery) :
    Callable<List<ChannelSort>> {
    /**
     * The statement is released in the finally, so one instance can be called only once.
     */
    override fun call(): List<ChannelSort> {
        val cursor = query(dao.database, statement, false, null)
        try {
            val converters = Converters()
            val sorts = ArrayList<ChannelSort>(cursor.count)
            while (cursor.moveToNext()) {
                // channels stays empty here; only the stored columns are read.
                sorts.add(
                    ChannelSort(
                        cursor.long("uuid"), cursor.string("profileId"), cursor.string("categoryId"),
                        converters.stringToList(cursor.string("channelIds"))
                    )
                )
            }
            return sorts
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
