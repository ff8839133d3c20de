/*
 * Deletes one ChannelSort row matched by uuid, serving as the deleteAdapter of ChannelSortDaoImpl.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvavia.tvmanager.data.sort.ChannelSort

class DeleteSortAdapter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<ChannelSort>(database) {

    override fun createQuery(): String {
        return "DELETE FROM `ChannelSort` WHERE `uuid` = ?"
    }

    override fun bind(stmt: SupportSQLiteStatement, value: ChannelSort) {
        // A null uuid binds NULL, and `uuid = NULL` matches no row, so deleting such a sort
        // removes nothing.
        if (value.uuid == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindLong(1, value.uuid!!.toLong())
        }

    }

}
