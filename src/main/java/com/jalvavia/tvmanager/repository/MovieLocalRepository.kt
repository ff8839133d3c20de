package com.jalvavia.tvmanager.repository

import com.jalvavia.tvmanager.database.dao.MovieDao

/**
 * The movies a profile keeps: its favourites and its history.
 */
class MovieLocalRepository(val dao: MovieDao) {

    /** Whether the movie is among the profile's favourites, again on every change. */
    fun getIsFavMovie(profileId: String, movieId: String) = dao.isFav(profileId, movieId)
}
