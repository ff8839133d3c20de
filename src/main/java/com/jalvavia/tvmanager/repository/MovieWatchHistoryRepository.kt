package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.database.dao.MovieWatchHistoryDao

/**
 * Where each profile stopped in each movie.
 */
class MovieWatchHistoryRepository(val dao: MovieWatchHistoryDao)
