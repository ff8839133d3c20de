/*
 * Describes one entity's table so the DAOs can build Room's insert, update and delete adapters
 * from it, and supplies the binding and cursor helpers they use. The adapters build their SQL from
 * columns and keys and bind values(entity) in column order; keyValues picks the key values out of
 * that list. bindAll and the Cursor readers convert between Kotlin values and SQLite columns,
 * handling dates and lists through one shared Converters.
 */
package com.jalvavia.tvmanager.database.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import converter.Converters
import org.threeten.bp.OffsetDateTime

/**
 * How one entity lies in its table: the columns in order, the key columns, the values of an entity
 * in column order, and the entity read back from a cursor row. The DAO implementations build
 * Room's insertion, update and deletion adapters from it, the way Room's generated code spells
 * them out per entity.
 */
class EntityTable<T>(
    val name: String,
    val columns: List<String>,
    val keys: List<String>,
    val values: (T) -> List<Any?>,
    val read: (Cursor) -> T
) {
    /**
     * Finds each key by its position in columns. For Channel, the keys profileId, categoryId and
     * id sit at positions 2, 7 and 0, giving [values[2], values[7], values[0]]. A key missing from
     * columns gives index -1 and throws.
     */
    private fun keyValues(item: T): List<Any?> = values(item).let { all -> keys.map { all[columns.indexOf(it)] } }

    /**
     * A null key value binds NULL, and `= NULL` matches no row.
     */
    private fun where() = keys.joinToString(" AND ") { "`$it` = ?" }

    fun insertAdapter(database: RoomDatabase) = object : EntityInsertionAdapter<T>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `$name` (" + columns.joinToString(",") { "`$it`" } +
            ") VALUES (" + columns.joinToString(",") { "?" } + ")"

        override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: T) =
            statement.bindAll(values(entity))
    }

    fun updateAdapter(database: RoomDatabase) = object : EntityDeletionOrUpdateAdapter<T>(database) {
        // Sets every column, keys included, then matches on the old key. For Category that is 11
        // SET values plus 1 WHERE value, bound in that order. OR ABORT makes a unique-index clash
        // throw.
        override fun createQuery() =
            "UPDATE OR ABORT `$name` SET " + columns.joinToString(",") { "`$it` = ?" } + " WHERE " + where()

        override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: T) =
            statement.bindAll(values(entity) + keyValues(entity))
    }

    fun deleteAdapter(database: RoomDatabase) = object : EntityDeletionOrUpdateAdapter<T>(database) {
        override fun createQuery() = "DELETE FROM `$name` WHERE " + where()

        override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: T) =
            statement.bindAll(keyValues(entity))
    }
}

private val converters = Converters()

/** Binds [values] to the placeholders 1, 2, ... in order. */
fun SupportSQLiteProgram.bindAll(values: List<Any?>) {
    // Placeholders are 1-based, so index 0 binds to placeholder 1. A Number binds as a Long, so
    // 2.7 binds as 2; a List binds its elements' toString through listToString.
    values.forEachIndexed { index, value ->
        when (value) {
            null -> bindNull(index + 1)
            is String -> bindString(index + 1, value)
            is Boolean -> bindLong(index + 1, if (value) 1L else 0L)
            is Number -> bindLong(index + 1, value.toLong())
            is Enum<*> -> bindString(index + 1, value.name)
            is OffsetDateTime -> bindString(index + 1, converters.dateToString(value)!!)
            is List<*> -> bindString(index + 1, converters.listToString(value.map { it.toString() }))
            else -> throw IllegalArgumentException("No column type for $value")
        }
    }
}

/**
 * Throws IllegalArgumentException when the query's result lacks the column.
 */
private fun Cursor.column(name: String) = getColumnIndexOrThrow(name)

fun Cursor.string(name: String): String? = column(name).let { if (isNull(it)) null else getString(it) }

fun Cursor.long(name: String): Long? = column(name).let { if (isNull(it)) null else getLong(it) }

fun Cursor.int(name: String): Int? = column(name).let { if (isNull(it)) null else getInt(it) }

/**
 * Any non-zero integer reads as true; NULL stays null.
 */
fun Cursor.bool(name: String): Boolean? = int(name)?.let { it != 0 }

fun Cursor.date(name: String): OffsetDateTime? = converters.stringToDate(string(name))
