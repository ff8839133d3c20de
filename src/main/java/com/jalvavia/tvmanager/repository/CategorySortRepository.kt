/*
 * Wraps CategoryDao so that a profile's categories come as a cold Flow.
 */
package com.jalvavia.tvmanager.repository

import app.category.Category
import com.jalvavia.tvmanager.database.dao.CategoryDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The order of a profile's categories.
 */
class CategorySortRepository(private val dao: CategoryDao) {

    /** Emits the profile's categories once, in their order (by number), then completes. */
    fun sortCategories(profileId: String): Flow<List<Category>> = flow {
        // The DAO query runs only when the flow is collected, and again for each collector.
        emit(dao.getCategoriesByProfileId(profileId))
    }
}
