/*
 * Writes one ChannelSort for ChannelSortDaoImpl; because the insert adapter uses REPLACE, a sort
 * that collides on uuid replaces the stored one.
 */
package com.jalvavia.tvmanager.database.dao

import com.jalvavia.tvmanager.data.sort.ChannelSort
import java.util.concurrent.Callable

/**
 * Inserts one sort through the DAO's insertion adapter inside a transaction.
 */
class InsertSortCallable(private val dao: ChannelSortDaoImpl, private val sort: ChannelSort) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(sort)
            // Skipped on failure, so endTransaction rolls back.
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
