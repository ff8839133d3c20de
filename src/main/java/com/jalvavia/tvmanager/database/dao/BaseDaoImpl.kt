/*
 * Turns each DAO call into work on Room's executors. Writes go through write, which wraps a block
 * in a transaction. Reads go through read, which binds the arguments with bindAll, walks the
 * cursor with a per-row reader and releases the pooled statement. query runs read once; observe
 * re-runs it whenever the invalidation tracker reports a change to one of the named tables.
 */
package com.jalvavia.tvmanager.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as dbQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * What the DAO implementations share, in the way Room's generated DAOs work: the [BaseDao] writes
 * go through Room's adapters inside a write transaction, and queries through [RoomSQLiteQuery] on
 * Room's executors, never on the calling thread.
 */
abstract class BaseDaoImpl<T>(val database: RoomDatabase, val table: EntityTable<T>) : BaseDao<T> {

    /**
     * Built once per DAO from the table's columns and keys, so every insert, update and delete of
     * T uses the same SQL.
     */
    protected val insertAdapter = table.insertAdapter(database)
    protected val updateAdapter = table.updateAdapter(database)
    protected val deleteAdapter = table.deleteAdapter(database)

    override suspend fun insert(item: T) = write { insertAdapter.insert(item) }

    override suspend fun insertAll(items: List<T>) = write { insertAdapter.insert(items) }

    /**
     * handle returns the number of rows touched; .let { } drops it so the override returns Unit.
     */
    override suspend fun update(item: T) = write { updateAdapter.handle(item) }.let { }

    override suspend fun delete(item: T) = write { deleteAdapter.handle(item) }.let { }

    /**
     * If block throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
     * insertAll stores either all of its items or none.
     */
    protected suspend fun <R> write(block: () -> R): R = CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            block().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    })

    /** Runs a DELETE or UPDATE statement with its arguments bound in order. */
    protected suspend fun execute(sql: String, vararg args: Any?) {
        write {
            // The statement is compiled anew on each call. Arguments are bound by position, so
            // their order must follow the placeholders.
            val statement = database.compileStatement(sql)
            statement.bindAll(args.toList())
            statement.executeUpdateDelete()
        }
    }

    private fun <R> read(sql: String, args: Array<out Any?>, row: (Cursor) -> R): List<R> {
        // Takes a pooled statement sized to the argument count; the release in the finally returns
        // it to the pool, even when row throws.
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        statement.bindAll(args.toList())
        val cursor = dbQuery(database, statement, false, null)
        try {
            val rows = ArrayList<R>(cursor.count)
            while (cursor.moveToNext()) rows.add(row(cursor))
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** The rows a SELECT gives, read with [row]. */
    protected suspend fun <R> query(sql: String, vararg args: Any?, row: (Cursor) -> R): List<R> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable { read(sql, args, row) })

    /** The rows a SELECT gives, read again each time one of [tables] changes. */
    protected fun <R> observe(sql: String, tables: Array<String>, vararg args: Any?, row: (Cursor) -> R): Flow<List<R>> =
        CoroutinesRoom.createFlow(database, false, tables, Callable { read(sql, args, row) })
}
