/*
 * Carries out ChannelDao's channel reads, deletes and updates through BaseDaoImpl, plus two
 * statements on the category table. The two multi-step writes run ChannelDao's own default bodies
 * inside withTransaction, so their steps commit together. Reads bind their arguments in order and
 * map each row through TABLE.read.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel

/**
 * Implements ChannelDao with Room's runtime helpers; each SQL string here is the interface's query
 * with its arguments as placeholders.
 */
class ChannelDaoImpl(database: RoomDatabase) : BaseDaoImpl<Channel>(database, TABLE), ChannelDao {

    /**
     * withTransaction lets the suspending steps of the interface body share one transaction; if
     * one fails, none of them is kept.
     */
    override suspend fun replaceChannels(profileId: String, channels: List<Channel>) =
        database.withTransaction { super<ChannelDao>.replaceChannels(profileId, channels) }

    override suspend fun insertChannels(profileId: String, channels: List<Channel>) =
        database.withTransaction { super<ChannelDao>.insertChannels(profileId, channels) }

    override suspend fun insertChannel(channel: Channel) = insert(channel)

    override suspend fun updateChannel(channel: Channel) = update(channel)

    override suspend fun updateChannels(channels: List<Channel>) = write { updateAdapter.handleMultiple(channels) }.let { }

    /**
     * Has no WHERE, so every category row, whatever its profile, is given profileId.
     */
    override suspend fun updateCategoriesProfileId(profileId: String) =
        execute("UPDATE category SET profileId=?", profileId)

    override suspend fun getChannels(profileId: String, categoryId: String) =
        query("SELECT * FROM channel WHERE profileId=? AND categoryId=?", profileId, categoryId, row = TABLE.read)

    override suspend fun getAllChannels(profileId: String) =
        query("SELECT * FROM channel WHERE profileId=?", profileId, row = TABLE.read)

    /**
     * Newest first by the stored timestamp text; rows with a null timestamp sort last in SQLite's
     * descending order.
     */
    override suspend fun getHistoryChannels(profileId: String, historyId: String) = query(
        "SELECT * FROM channel WHERE profileId=? AND categoryId=? ORDER BY timestamp DESC",
        profileId, historyId, row = TABLE.read
    )

    /**
     * CAST drops categories whose id isn't a positive number: "-4" casts to -4, and non-numeric
     * text casts to 0. Because one channel id can be stored under several categories, GROUP BY id
     * keeps one row per channel.
     */
    override suspend fun getSpecialChannels(profileId: String) = query(
        "SELECT * FROM channel WHERE profileId=? AND CAST(categoryId AS INTEGER) > 0 GROUP BY id ORDER BY number",
        profileId, row = TABLE.read
    )

    /**
     * The keyword is bound and then wrapped in %. SQLite's LIKE ignores ASCII case, and an empty
     * keyword matches every non-null name.
     */
    override suspend fun searchChannels(profileId: String, keyword: String) = query(
        "SELECT * FROM channel WHERE profileId=? AND CAST(categoryId AS INTEGER) > 0 AND name LIKE '%' || ? || '%' GROUP BY id ORDER BY number",
        profileId, keyword, row = TABLE.read
    )

    override suspend fun deleteBySection(profileId: String, categoryId: String) =
        execute("DELETE FROM channel WHERE profileId=? AND categoryId=?", profileId, categoryId)

    override suspend fun deleteByProfile(profileId: String) = execute("DELETE FROM channel WHERE profileId=?", profileId)

    override suspend fun deleteChannel(channel: Channel) = delete(channel)

    override suspend fun deleteChannels() = execute("DELETE FROM channel")

    /**
     * type is bound by its enum name, as stored.
     */
    override suspend fun deleteCategories(type: CategoryType) = execute("DELETE FROM category WHERE type=?", type)

    companion object {
        // The key is profileId, categoryId and id together. Update and delete find the row by all
        // three, so an entity whose categoryId has been changed no longer reaches its old row.
        val TABLE = EntityTable<Channel>(
            "Channel",
            listOf(
                "id", "streamId", "profileId", "name", "number", "logo", "url", "categoryId", "isFavorite",
                "hasArchive", "hide", "lock", "selected", "timestamp"
            ),
            listOf("profileId", "categoryId", "id"),
            {
                listOf(
                    it.id, it.streamId, it.profileId, it.name, it.number, it.logo, it.url, it.categoryId,
                    it.isFavorite, it.hasArchive, it.hide, it.lock, it.selected, it.timestamp
                )
            },
            {
                // id, profileId and categoryId are NOT NULL in the schema, and the !! reads rely
                // on that.
                Channel(
                    it.string("id")!!, it.int("streamId"), it.string("profileId")!!, it.string("name"),
                    it.int("number"), it.string("logo"), it.string("url"), it.string("categoryId")!!,
                    it.bool("isFavorite"), it.bool("hasArchive"), it.bool("hide"), it.bool("lock"),
                    it.bool("selected"), it.date("timestamp")
                )
            }
        )
    }
}
