/*
 * Declares the four writes every DAO inherits; all of them suspend, and BaseDaoImpl runs each one
 * in a write transaction.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Writes shared by every DAO. An insert replaces the row it collides with on the primary key or
 * on a unique index.
 */
interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<T>)

    /**
     * Update and delete match the row by its primary key; an entity with no matching row changes
     * nothing.
     */
    @Update
    suspend fun update(item: T)

    @Delete
    suspend fun delete(item: T)
}
