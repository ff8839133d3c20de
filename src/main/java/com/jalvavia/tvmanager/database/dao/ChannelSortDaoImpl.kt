/*
 * Implements ChannelSortDao by hand with Room's runtime classes, against the one RoomDatabase
 * passed in. Entity writes bind ChannelSort fields through adapters built in the init block and
 * run inside write(), which wraps each in a transaction. Reads bind a pooled RoomSQLiteQuery and
 * run on Room's query dispatcher with a CancellationSignal. The two deletes reuse shared compiled
 * statements that must be released after each use. All work goes through CoroutinesRoom.execute,
 * so callers only suspend.
 */
package com.jalvavia.tvmanager.database.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvavia.tvmanager.data.sort.ChannelSort
import converter.Converters
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ChannelSortDaoImpl(val database: RoomDatabase) : ChannelSortDao {

    /**
     * One Converters instance turns channelIds lists into the text stored in the channelIds
     * column, for both insert and update.
     */
    private val converters = Converters()

    //Insert Sort
    val insertAdapter: EntityInsertionAdapter<ChannelSort>
    val deleteAdapter: EntityDeletionOrUpdateAdapter<ChannelSort>
    val updateAdapter: EntityDeletionOrUpdateAdapter<ChannelSort>

    init {
        // With OR REPLACE, a row that clashes on a unique or primary key is overwritten instead of
        // making the insert fail.
        insertAdapter = object : EntityInsertionAdapter<ChannelSort>(database) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `ChannelSort` (`uuid`,`profileId`,`categoryId`,`channelIds`) VALUES (?,?,?,?)"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: ChannelSort) {

                // Placeholders are 1-based: 1 is uuid, 2 profileId, 3 categoryId and 4 channelIds.
                // Each nullable field binds NULL rather than being left unbound.
                if (value.uuid == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, value.uuid!!.toLong())
                }

                if (value.profileId == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindString(2, value.profileId!!)
                }

                if (value.categoryId == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, value.categoryId!!)
                }

                // channelIds has no null branch: the list always goes through listToString and is
                // bound as text.
                stmt.bindString(4, converters.listToString(value.channelIds))

            }
        }

        deleteAdapter = DeleteSortAdapter(database)
        updateAdapter = object : EntityDeletionOrUpdateAdapter<ChannelSort>(database) {
            override fun createQuery(): String {
                // The fifth placeholder repeats uuid for the WHERE clause, and OR REPLACE lets a
                // changed unique value overwrite a clashing row.
                return "UPDATE OR REPLACE `ChannelSort` SET `uuid` = ?,`profileId` = ?,`categoryId` = ?,`channelIds` = ? WHERE `uuid` = ?"
            }

            override fun bind(stmt: SupportSQLiteStatement, value: ChannelSort) {

                if (value.uuid == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, value.uuid!!.toLong())
                }

                if (value.profileId == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindString(2, value.profileId!!)
                }

                if (value.categoryId == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, value.categoryId!!)
                }

                stmt.bindString(4, converters.listToString(value.channelIds))

                // A null uuid binds NULL here, and `uuid = NULL` is never true in SQL, so such an
                // update changes no row.
                if (value.uuid == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindLong(5, value.uuid!!.toLong())
                }

            }
        }
    }

    /**
     * A single insert goes through InsertSortCallable, given this DAO. The true flag selects
     * Room's transaction dispatcher.
     */
    override suspend fun insert(sort: ChannelSort) {
        return CoroutinesRoom.execute(
            database,
            true,
            InsertSortCallable(this@ChannelSortDaoImpl, sort)
        )
    }

    /**
     * insertAll, update and delete all share write(), so a list insert lands all-or-nothing: an
     * exception on one item rolls back the items before it.
     */
    override suspend fun insertAll(items: List<ChannelSort>) = write { insertAdapter.insert(items) }

    override suspend fun update(item: ChannelSort) = write { updateAdapter.handle(item) }

    override suspend fun delete(item: ChannelSort) = write { deleteAdapter.handle(item) }

    /**
     * Runs block on Room's transaction dispatcher inside an explicit transaction. endTransaction
     * in finally commits only if setTransactionSuccessful was reached; otherwise it rolls back and
     * the exception propagates.
     */
    private suspend fun write(block: () -> Unit) = CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })

    //Exists
    override suspend fun existsSort(profileId: String, categoryId: String): Boolean? {

        // A pooled query taking two arguments. It must be released after use, which the callable's
        // finally does.
        val _statement =
            RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT * FROM channelsort WHERE profileId=? AND categoryId=?)",
                2
            )
        var _argIndex = 1
        // Index 1 takes profileId and index 2 takes categoryId, in the order of the ? marks.
        if (profileId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, profileId)
        }
        _argIndex = 2
        if (categoryId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, categoryId)
        }
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database, false, _cancellationSignal,
            object : Callable<Boolean?> {
                @Throws(Exception::class)
                override fun call(): Boolean? {
                    val _cursor = query(database, _statement, false)
                    try {
                        val _result: Boolean?
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int?
                            if (_cursor.isNull(0)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getInt(0)
                            }
                            _result = if (_tmp != null) {
                                _tmp != 0
                            } else {
                                null
                            }
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // The cursor is closed and the statement returned to Room's pool even if
                        // reading throws.
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    //Get Sorts
    override suspend fun getSorts(profileId: String, categoryId: String): List<ChannelSort> {
        val _statement =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM channelsort WHERE profileId=? AND categoryId=?",
                2
            )
        var _argIndex = 1
        if (profileId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, profileId)
        }
        _argIndex = 2
        if (categoryId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, categoryId)
        }
        val _cancellationSignal = CancellationSignal()
        // The bound statement is handed to GetSortsCallable and run as a read, with false meaning
        // no transaction dispatcher.
        return CoroutinesRoom.execute(
            database, false, _cancellationSignal, GetSortsCallable(
                this@ChannelSortDaoImpl, _statement
            )
        )
    }

    //Delete By Category
    private val deleteByCategoryStatement: SharedSQLiteStatement = DeleteByCategoryStatement(
        database
    )

    /**
     * Deletes every sort row of one category within one profile; zero matches is not an error.
     */
    override suspend fun deleteByCategory(profileId: String, categoryId: String) {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            @Throws(Exception::class)
            override fun call() {
                // acquire hands out the shared compiled statement, or a new one if another caller
                // holds it. Arguments are bound before the transaction opens.
                val _stmt = deleteByCategoryStatement.acquire()
                var _argIndex = 1
                if (profileId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, profileId)
                }
                _argIndex = 2
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, categoryId)
                }
                database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    // Released after endTransaction in the same finally, so the shared statement
                    // is freed even when the delete throws. Skipping this would force later
                    // callers to compile new statements.
                    deleteByCategoryStatement.release(_stmt)
                }
            }
        })
    }

    //Delete By Profile
    private val deleteByProfileStatement: SharedSQLiteStatement = DeleteByProfileStatement(
        database
    )

    /**
     * Clears all sort rows of a profile, in every category at once, following the same pattern as
     * deleteByCategory.
     */
    override suspend fun deleteByProfile(profileId: String) {
        return CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            @Throws(Exception::class)
            override fun call() {
                val _stmt = deleteByProfileStatement.acquire()
                var _argIndex = 1
                if (profileId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindString(_argIndex, profileId)
                }
                database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    deleteByProfileStatement.release(_stmt)
                }
            }
        })
    }


}
