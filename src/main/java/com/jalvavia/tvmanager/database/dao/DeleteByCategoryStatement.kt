/*
 * Shared, reusable delete of one profile's sort rows for one category; placeholder 1 is profileId
 * and placeholder 2 is categoryId.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteByCategoryStatement(database:RoomDatabase) : SharedSQLiteStatement(database) {

    override fun createQuery(): String {
        val _query = "DELETE FROM channelsort WHERE profileId=? AND categoryId=?"
        return _query
    }

}
