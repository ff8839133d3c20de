/*
 * Holds the series screens' shared state and the calls that fill it. Server loads go through
 * XstreamRepository in viewModelScope and keep only SUCCESS resources, while favourites and watch
 * places go through the repositories' dao objects. The player names near the end are the same
 * LiveData objects as those above them, so a write under either name reaches both sets of
 * observers. seriesList is one plain ArrayList that loadSeries and showStored append to and never
 * clear.
 */
package com.jalvavia.mytv.ui.series.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.jalvavia.data.Status
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.tvmanager.data.FavorateSeriesMovieEntity
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import com.jalvavia.tvmanager.repository.FavouriteRepository
import com.jalvavia.tvmanager.repository.SeriesHistoryRepository
import com.jalvavia.xstream.api.model.category.Category
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import seasons.SeasonListState
import seriesdata.SeriesListMapper

/**
 * The state the series screens share (activity-scoped): the grid's series and count, the series
 * picked, its seasons, the profile's place in it (season and episode), where that episode was left,
 * and the profile's favourite and watched series in the database.
 */
class SeriesVM(
    @JvmField val xstreamRepository: XstreamRepository,
    @JvmField val favouriteRepository: FavouriteRepository,
    @JvmField val seriesHistoryRepository: SeriesHistoryRepository,
) : ViewModel() {

    /** The server's series categories, once [loadCategories] has read them. */
    @JvmField
    val categories = arrayListOf<Category>()

    /** The series the grid shows, or all the server's series for the search. */
    @JvmField
    var seriesList = arrayListOf<Series>()

    /**
     * showStored sets this to the seriesList object itself, not a copy, so later appends change
     * the list observers already hold without a new notification.
     */
    @JvmField
    val seriesLiveData = MutableLiveData<List<Series>>()

    /** How many series the grid shows; -1 while a category loads. */
    @JvmField
    val seriesCount = MutableLiveData<Int>()

    @JvmField
    val selectedSeries = MutableLiveData<Series>()

    @JvmField
    val playerType = MutableLiveData<PlayerType>()

    /**
     * SeasonFragment reads its seasons from here when it opens; currentEpisode is this same object
     * under another name.
     */
    @JvmField
    val seasonListState = MutableLiveData<SeasonListState>()

    /** The profile's place in the selected series. */
    @JvmField
    val seriesHistory = MutableLiveData<SeriesHistory>()

    /** Where the episode of [seriesHistory] was left, or null. */
    @JvmField
    val previousEpisode = MutableLiveData<SeriesWatchHistory?>()

    @JvmField
    val isFavourite = MutableLiveData<Boolean>()

    // The player screens read the same state under these names.
    @JvmField
    val seriesInfo = selectedSeries

    @JvmField
    val currentEpisode = seasonListState

    @JvmField
    val seriesHistoryLiveData = seriesHistory

    @JvmField
    val watchHistory = previousEpisode

    /**
     * Clears before adding, so each SUCCESS replaces the categories. profile is not read, and the
     * !! needs non-null data on every SUCCESS.
     */
    fun loadCategories(profile: Profile, url: String, username: String, password: String) {
        viewModelScope.launch {
            xstreamRepository.getCategories(url, username, password, "get_series_categories")
                .filter { it.status == Status.SUCCESS }
                .collect { categories.clear(); categories.addAll(it.data!!) }
        }
    }

    /** Reads all the server's series into [seriesList]. */
    fun loadSeries(profile: Profile, url: String, username: String, password: String) {
        // Appends without clearing, so its results share one list with what showStored adds.
        viewModelScope.launch {
            xstreamRepository.getAllSeries(url, username, password).filter { it.status == Status.SUCCESS }
                .collect { seriesList.addAll(SeriesListMapper.toSeriesList(profile, it.data!!)) }
        }
    }

    fun loadFavorites(profile: Profile) = showStored(profile) { favouriteRepository.dao.getIds(profile.id, SERIES) }

    fun loadHistory(profile: Profile) = showStored(profile) { seriesHistoryRepository.dao.getSeriesIds(profile.id) }

    /** Shows in the grid the server's series whose ids [ids] reads from the database, in that order. */
    private fun showStored(profile: Profile, ids: suspend () -> List<String>) {
        // The ids are read once, before the server request, and an id the server no longer lists
        // is dropped. For example, stored ["7", "3", "9"] against server series 3 and 7 gives [7,
        // 3] and a count of 2.
        viewModelScope.launch {
            val stored = ids()
            xstreamRepository.getAllSeries("${profile.url}", "${profile.username}", "${profile.password}")
                .filter { it.status == Status.SUCCESS }
                .collect { resource ->
                    val all = SeriesListMapper.toSeriesList(profile, resource.data!!)
                    // A linear search per id, so n stored ids against m series take up to n × m
                    // comparisons; an id stored twice shows its series twice.
                    val found = stored.mapNotNull { id -> all.firstOrNull { it.seriesId == id } }
                    // The count covers this emission only, while seriesList keeps what earlier
                    // loads added, so the two can differ.
                    seriesCount.value = found.size
                    seriesList.addAll(found)
                    seriesLiveData.value = seriesList
                }
        }
    }

    fun insertFavSeries(series: Series) {
        viewModelScope.launch { favouriteRepository.dao.insert(favourite(series)) }
    }

    fun deleteFavSeries(series: Series) {
        viewModelScope.launch { favouriteRepository.dao.delete(favourite(series)) }
    }

    /**
     * profileId comes from the series, not a profile argument; a null id in the series is stored
     * as the text "null".
     */
    private fun favourite(series: Series) = FavorateSeriesMovieEntity("${series.seriesId}", SERIES, "${series.profileId}")

    fun getSeriesHistory(profile: Profile, series: Series) =
        seriesHistoryRepository.dao.getSeriesHistory(profile.id, "${series.seriesId}")

    fun insertHistorySeries(history: SeriesHistory) {
        viewModelScope.launch { seriesHistoryRepository.dao.insert(history) }
    }

    /** Stores the new place in the series and hands it to the screens that play it. */
    suspend fun updateSeriesHistory(history: SeriesHistory) {
        // The database is written before the LiveData, so an observer that reads the dao sees the
        // new row. postValue delivers later on the main thread, not by the time this returns.
        seriesHistoryRepository.dao.update(history)
        seriesHistory.postValue(history)
    }

    fun saveHistory(history: SeriesHistory) {
        viewModelScope.launch { updateSeriesHistory(history) }
    }

    fun saveWatchHistory(history: SeriesWatchHistory) {
        viewModelScope.launch { seriesHistoryRepository.dao.insertWatchHistory(history) }
    }

    /**
     * Reads the profile's place in [series] from the database into [seriesHistory]; the same place
     * again is not handed on, so a player that shows it does not start the episode over.
     */
    fun l(series: Series) {
        // first() takes a single value, and a null row leaves seriesHistory unchanged. Which rows
        // count as the same place depends on SeriesHistory's equals.
        viewModelScope.launch {
            seriesHistoryRepository.dao.getSeriesHistory("${series.profileId}", "${series.seriesId}").first()
                ?.let { if (it != seriesHistory.value) seriesHistory.value = it }
        }
    }

    /**
     * buildEpisodeUrl joins host and port, then series, user, password and episodeId.extension as
     * path parts. Nothing is escaped, so a slash in a password becomes an extra path segment.
     */
    companion object {
        /** The type of the series rows among the favourites. */
        const val SERIES = "series"

        /** The Xtream stream address of an episode; [url] is the server's host without a scheme. */
        @JvmStatic
        fun buildEpisodeUrl(url: String, port: String, username: String, password: String, episodeId: String, extension: String) =
            "http://$url:$port/series/$username/$password/$episodeId.$extension"
    }
}
