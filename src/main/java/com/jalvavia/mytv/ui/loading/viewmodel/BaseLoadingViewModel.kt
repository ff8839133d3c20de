package com.jalvavia.mytv.ui.loading.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavia.extension.getSharedPref
import com.jalvavia.extension.json
import com.jalvavia.mvi.BaseViewModel
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.LoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.ProfileAction
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.ProfileEvent
import com.jalvavia.mytv.ui.loading.viewmodel.LoadingContract.ProfileViewState
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.database.dao.ChannelDao
import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * A [BaseViewModel] that handles some DB operations for [Channel]s and other stuff common in all [Profile] types.
 */
abstract class BaseLoadingViewModel<LoginResponse, TvCategoryResponse, MovieCategoryResponse, SeriesCategoryResponse, TvChannelsResponse, CategoriesForAdult>(
    private val channelDao: ChannelDao?
) : BaseViewModel<ProfileEvent, ProfileViewState, ProfileAction>(null) {

    abstract fun getTvCategories(): List<TvCategoryResponse>
    abstract fun getMovieCategories(): List<MovieCategoryResponse>
    abstract fun getSeriesCategories(): List<SeriesCategoryResponse>
    abstract fun getTvChannels(): List<TvChannelsResponse>

    lateinit var loginJob: Job
    lateinit var profile: Profile

    var adultCategories: CategoriesForAdult? = null

    override fun initialState() = ProfileViewState(LoadingState.Idle)

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Begin -> {
                // Each Begin replaces loginJob; Cancel affects only the most recent job, and needs
                // Begin to have run first.
                loginJob = executeLoginFlows()
            }

            ProfileEvent.Cancel -> {
                loginJob.cancel()
                setEffect { ProfileAction.ErrorOccurred() }
            }

            is ProfileEvent.InsertProfile -> {
                viewModelScope.launch {
                    val profile = event.profile
                    // do categories db operations:
                    proccessCategoryDbOperations(
                        profile = profile,
                        categoryType = CategoryType.TV
                    )
                    proccessCategoryDbOperations(
                        profile = profile,
                        categoryType = CategoryType.MOVIE
                    )
                    proccessCategoryDbOperations(
                        profile = profile,
                        categoryType = CategoryType.SERIES
                    )
                    proccessChannelDbOperations(profile = profile, channels = profile.channelList)
                    // The steps run one after another in a single coroutine, so Done is set only
                    // after all category and channel operations finish.
                    setState { ProfileViewState(LoadingState.Done) }
                }
            }

            is ProfileEvent.ChangeGeneralProfile -> {
                // write profile to SharedPreferences:
                context.getSharedPref().edit()
                    .putString("generalProfile", json.encodeToString(event.profile)).apply()
                // update general profile
                val string = context.getSharedPref().getString("generalProfile", "")!!
                // The profile is read back from the stored JSON, so it matches exactly what was
                // saved.
                profile = json.decodeFromString(string)
            }
        }
    }

    private fun executeLoginFlows(): Job = viewModelScope.launch {
        // These are plain calls inside the job, so cancelling loginJob cannot stop one that is
        // already running.
        getTvCategories()
        getMovieCategories()
        getSeriesCategories()
        getTvChannels()
    }


    /**
     * The type changes which category rows are deleted; the profile id update takes no type, so
     * each of the three calls repeats it.
     */
    private suspend fun proccessCategoryDbOperations(profile: Profile, categoryType: CategoryType) {
        channelDao!!.deleteCategories(categoryType)
        channelDao!!.updateCategoriesProfileId(profile.id)
    }

    private suspend fun proccessChannelDbOperations(profile: Profile, channels: List<Channel>) {
        // Stored channels are cleared before the loop so only the channels of this profile's list
        // are inserted again.
        channelDao!!.deleteChannels()
        // One insert per distinct category, in first-seen order. With cats [1, 2, 1], category 1
        // is inserted with its two channels, then category 2 with one. The LinkedHashSet keeps
        // list order and drops channels that are equal.
        channels.map { it.categoryId }.distinct().forEach { categoryId ->
            val categoryChannels = channels.filterTo(LinkedHashSet()) { categoryId == it.categoryId }
            channelDao!!.insertChannels(profile.id, categoryChannels.toList())
        }
    }

}
