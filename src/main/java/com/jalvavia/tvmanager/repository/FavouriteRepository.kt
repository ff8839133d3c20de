package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.database.dao.FavouriteDao

/**
 * The movies and series each profile marked as favourite.
 */
class FavouriteRepository(val dao: FavouriteDao)
