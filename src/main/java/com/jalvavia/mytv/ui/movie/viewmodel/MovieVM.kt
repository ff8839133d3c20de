/*
 * Loads movies for a profile from an Xstream or Stalker server, or from the local favourite and
 * history tables, and gives them to screens through LiveData. Each loader collects a repository
 * flow or dao result in viewModelScope. Server flows keep only SUCCESS results and map them to
 * Movie. Every loader appends its movies to loadedMovies and then publishes that list on
 * moviesLiveData. allMovies is a separate catalogue that is replaced rather than appended.
 * Favourite and history writes store a copy of the movie under a fixed category id on the IO
 * dispatcher, without refreshing the published list.
 */
package com.jalvavia.mytv.ui.movie.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.category.Category
import com.jalvavia.base.BaseVM
import com.jalvavia.data.Status
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.stalker.repository.SortBy
import com.jalvavia.stalker.repository.StalkerMovieRepository
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import com.jalvavia.tvmanager.repository.MovieLocalRepository
import com.jalvavia.tvmanager.repository.MovieWatchHistoryRepository
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import stalkermapping.StalkerMovieMapper
import xstreammapping.XstreamMovieMapper

class MovieVM(
    val stalkerRepository: StalkerMovieRepository,
    val xstreamRepository: XstreamRepository,
    val localRepository: MovieLocalRepository,
    private val watchHistoryRepository: MovieWatchHistoryRepository,
) : BaseVM(), MovieActions {


    /**
     * Filled only by getAllXstreamMovies and kept apart from loadedMovies, so it never feeds
     * moviesLiveData.
     */
    val allMovies = arrayListOf<Movie>()
    val moviesLiveData = MutableLiveData<List<Movie>>()
    /**
     * Every loader appends here and nothing in this class clears it, so loading a second category
     * or page adds to the movies already shown.
     */
    var loadedMovies: ArrayList<Movie> = arrayListOf()
    val selectedMovie = MutableLiveData<Movie>()
    val playerType = MutableLiveData<PlayerType>()
    @JvmField val favouriteChanged = MutableLiveData<Boolean>()
    /**
     * Stays -1 until getMoviesXstream posts the size of its latest batch; no other loader writes
     * it.
     */
    val movieCount = MutableLiveData(-1)
    var isLoading = MutableLiveData(true)


    override fun getAllXstreamMovies(
        profile: Profile,
        host: String,
        username: String,
        password: String,
        auth: Auth
    ) {
        viewModelScope.launch {
            // Only SUCCESS emissions reach the mapper. Other statuses are dropped and leave the
            // list untouched. The list is filled on the main thread, where the screens read it.
            xstreamRepository.getAllMovies(host, username, password).filter {
                it.status == Status.SUCCESS
            }.map { XstreamMovieMapper.toMovies(profile, it.data!!, auth) }.flowOn(Dispatchers.IO).collect {
                // Clearing first makes each SUCCESS emission replace the catalogue rather than add
                // to it.
                allMovies.clear()
                allMovies.addAll(it)
            }
        }
    }

    override fun getRandomMovies(): List<Movie> {
        // Shuffles a copy, so loadedMovies keeps its order.
        val list = loadedMovies.toMutableList().apply { shuffle() }
        // A list of 20 returns the first 13 of the shuffled copy, because the end index of subList
        // is exclusive; a list of 14 or fewer comes back whole.
        return if (list.size > 14) {
            list.subList(0, 13)
        } else {
            list
        }
    }


    override fun getMoviesXstream(
        profile: Profile,
        host: String,
        username: String,
        password: String,
        categoryId: String,
        auth: Auth
    ) {
        // Running on Main makes the setValue below legal; with no flowOn, the mapping also runs on
        // the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            xstreamRepository.getMovies(
                url = host,
                username = username,
                password = password,
                categoryId = categoryId
            ).filter {
                it.status == Status.SUCCESS
            }.map { XstreamMovieMapper.toMovies(profile, it.data!!, auth) }.collect {
                // postValue applies later, so observers may see moviesLiveData change before the
                // count.
                movieCount.postValue(it.size)
                loadedMovies.addAll(it)
                // The same ArrayList instance is set each time, holding every batch loaded so far.
                moviesLiveData.setValue(loadedMovies)
            }
        }

    }

    override fun getMoviesByCategory(
        url: String,
        category: Category,
        sortBy: SortBy,
        page: Int,
        profile: Profile,
    ) {
        viewModelScope.launch {
            // A profile without an id, or a SUCCESS emission whose data, js or items is null,
            // throws a NullPointerException in the mapping step and ends this collection. Each
            // page's results are appended to the pages before it.
            stalkerRepository.getMoviesByCategory(
                url,
                category.categoryId.toString(),
                sortBy.value,
                page
            ).filter {
                it.status == Status.SUCCESS
            }.map { StalkerMovieMapper.toMovies(profile.id!!.toString(), it.data?.js?.items!!) }.collect {
                loadedMovies.addAll(it)
                moviesLiveData.setValue(loadedMovies)
            }
        }
    }

    override fun getFavMovies(profile: Profile) {
        viewModelScope.launch {
            // The dao result is appended as one batch; an empty result adds nothing but still
            // republishes the list.
            localRepository.dao.getFavs(profile.id.toString()).let {
                loadedMovies.addAll(it)
                moviesLiveData.setValue(loadedMovies)
            }
        }
    }

    override fun getHistoryMovies(profile: Profile) {
        viewModelScope.launch {
            localRepository.dao.getHistory(profile.id.toString()).let {
                loadedMovies.addAll(it)
                moviesLiveData.setValue(loadedMovies)
            }
        }
    }

    /**
     * The nullable result comes straight from the dao, keyed by the profile and movie ids as
     * strings.
     */
    override suspend fun getMovieWatchHistory(profile: Profile, movie: Movie): MovieWatchHistory? =
        watchHistoryRepository.dao.getWatchHistory(profile.id.toString(), movie.id.toString())

    override fun insertHistoryMovie(movie: Movie) {
        // Runs on IO without waiting for a result; moviesLiveData is not refreshed, so the entry
        // shows only after the history is loaded again.
        viewModelScope.launch(Dispatchers.IO) {
            // history entries are stored under category "-4"
            localRepository.dao.insert(Movie.copy(movie, "-4", null, null, null, 65535 - 8))
        }
    }

    override fun insertMovieWatchHistory(movieWatchHistory: MovieWatchHistory) {
        viewModelScope.launch(Dispatchers.IO) {
            watchHistoryRepository.dao.insert(movieWatchHistory)
        }
    }

    /** The movie the players play next. */
    fun setPlayItem(movie: Movie) {
        // This uses LiveData.setValue, so it must be called on the main thread.
        selectedMovie.value = movie
    }

    /** A movie the Android player starts goes into the history, as the ExoPlayer's does. */
    fun updateMovie(movie: Movie) = insertHistoryMovie(movie)

    override fun insertFavMovie(movie: Movie) {
        // Same copy as insertHistoryMovie, but under the favourites category.
        viewModelScope.launch(Dispatchers.IO) {
            // favourites are stored under category "-5"
            localRepository.dao.insert(Movie.copy(movie, "-5", null, null, null, 65535 - 8))
        }
    }

    override fun deleteFavMovie(movie: Movie) {
        // The keys are the movie's stored profileId and id, converted to strings.
        viewModelScope.launch(Dispatchers.IO) {
            // Removes the favourite of the movie's own profile only.
            localRepository.dao.deleteFav(movie.profileId.toString(), movie.id.toString())
        }
    }
}
