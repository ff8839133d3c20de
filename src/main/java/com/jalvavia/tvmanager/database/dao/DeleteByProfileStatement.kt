/*
 * Shared, reusable delete of every sort row under the profileId bound to its single placeholder.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteByProfileStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {

    override fun createQuery(): String {
        val _query = "DELETE FROM channelsort WHERE profileId=?"
        return _query
    }

}
