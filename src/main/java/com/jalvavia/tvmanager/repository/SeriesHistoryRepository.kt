package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.database.dao.SeriesHistoryDao

/**
 * Each profile's place in each series: the last episode chosen and where each episode was left.
 */
class SeriesHistoryRepository(val dao: SeriesHistoryDao)
