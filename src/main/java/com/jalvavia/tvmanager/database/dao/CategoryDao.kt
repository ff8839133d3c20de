/*
 * Reads and writes a profile's categories. Inserts and updates come in single and list forms,
 * built on BaseDao's REPLACE insert and key-matched update.
 */
package com.jalvavia.tvmanager.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.category.Category
import com.jalvavia.tvmanager.data.CategoryType

/**
 * The category rows of each profile; a category is one per profile, type and category id.
 */
@Dao
interface CategoryDao : BaseDao<Category> {

    /**
     * Same as insertAll: a category that collides on profileId, type and categoryId replaces the
     * stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(category: Category)

    /**
     * Rows are matched by uuid, so a category whose uuid is null updates nothing.
     */
    @Update
    suspend fun updateCategories(categories: List<Category>)

    /** Every category of the profile, of every type, by number. */
    @Query("SELECT * FROM category WHERE profileId=:profileId ORDER BY number")
    suspend fun getCategoriesByProfileId(profileId: String): List<Category>

    /** The profile's categories of [type] by number: the special ones (negative) first. */
    @Query("SELECT * FROM category WHERE profileId=:profileId AND type=:type ORDER BY number")
    suspend fun getCategories(profileId: String, type: CategoryType): List<Category>
}
