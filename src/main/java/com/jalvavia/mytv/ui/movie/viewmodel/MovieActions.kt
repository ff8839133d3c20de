/*
 * Declares the calls the movie screens make on their view model. The Xtream loads take the server
 * address, credentials and Auth together with the profile, while getMoviesByCategory takes a sort
 * order and page number. Most calls return nothing, so their results must reach the screens
 * through the implementer's own state. Only getRandomMovies and getMovieWatchHistory return data,
 * the latter suspending with a nullable result.
 */
package com.jalvavia.mytv.ui.movie.viewmodel

import app.category.Category
import com.jalvavia.stalker.repository.SortBy
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.xstream.api.model.auth.Auth

/** What the movie screens ask of their view model: loading lists, favourites and watch history. */
interface MovieActions {
    fun getAllXstreamMovies(profile: Profile, host: String, username: String, password: String, auth: Auth)
    fun getRandomMovies(): List<Movie>
    fun getMoviesXstream(profile: Profile, host: String, username: String, password: String, categoryId: String, auth: Auth)
    fun getMoviesByCategory(url: String, category: Category, sortBy: SortBy, page: Int, profile: Profile)
    fun getFavMovies(profile: Profile)
    fun getHistoryMovies(profile: Profile)
    suspend fun getMovieWatchHistory(profile: Profile, movie: Movie): MovieWatchHistory?
    fun insertHistoryMovie(movie: Movie)
    fun insertMovieWatchHistory(movieWatchHistory: MovieWatchHistory)
    fun insertFavMovie(movie: Movie)
    fun deleteFavMovie(movie: Movie)
}
