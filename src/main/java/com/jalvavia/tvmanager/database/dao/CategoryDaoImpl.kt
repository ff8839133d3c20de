/*
 * Maps CategoryDao's calls onto BaseDaoImpl. The list and single inserts reuse insertAll and
 * insert; the reads bind the profile id and type and map each row with TABLE.read.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.RoomDatabase
import app.category.Category
import com.jalvavia.tvmanager.data.CategoryType

/**
 * Implements CategoryDao with Room's runtime helpers.
 */
class CategoryDaoImpl(database: RoomDatabase) : BaseDaoImpl<Category>(database, TABLE), CategoryDao {

    override suspend fun insertCategories(categories: List<Category>) = insertAll(categories)

    override suspend fun insertCategory(category: Category) = insert(category)

    /**
     * All the categories are updated in one transaction; the row count that handleMultiple returns
     * is dropped.
     */
    override suspend fun updateCategories(categories: List<Category>) =
        write { updateAdapter.handleMultiple(categories) }.let { }

    override suspend fun getCategoriesByProfileId(profileId: String) =
        query("SELECT * FROM category WHERE profileId=? ORDER BY number", profileId, row = TABLE.read)

    /**
     * type is bound by its enum name, the same form the insert adapter stores.
     */
    override suspend fun getCategories(profileId: String, type: CategoryType) =
        query("SELECT * FROM category WHERE profileId=? AND type=? ORDER BY number", profileId, type, row = TABLE.read)

    companion object {
        // columns and the values list must stay in the same order. uuid is the only key, so update
        // and delete act on uuid alone.
        val TABLE = EntityTable<Category>(
            "Category",
            listOf("uuid", "categoryId", "profileId", "number", "name", "alias", "type", "censored", "lock", "hide", "created"),
            listOf("uuid"),
            {
                listOf(
                    it.uuid, it.categoryId, it.profileId, it.number, it.name, it.alias, it.type, it.censored,
                    it.lock, it.hide, it.created
                )
            },
            {
                // type is NOT NULL in the schema; a stored name that isn't a CategoryType constant
                // makes valueOf throw.
                Category(
                    it.long("uuid"), it.string("categoryId"), it.string("profileId"), it.int("number"),
                    it.string("name"), it.string("alias"), CategoryType.valueOf(it.string("type")!!),
                    it.bool("censored"), it.bool("lock"), it.bool("hide"), it.bool("created")
                )
            }
        )
    }
}
