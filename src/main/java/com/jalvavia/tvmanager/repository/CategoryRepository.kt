package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.database.dao.CategoryDao

/**
 * The profiles' categories as the database keeps them.
 */
class CategoryRepository(val dao: CategoryDao)
