package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.database.dao.ProfileDao

/**
 * The user's saved connections.
 */
class ProfileRepository(val dao: ProfileDao)
