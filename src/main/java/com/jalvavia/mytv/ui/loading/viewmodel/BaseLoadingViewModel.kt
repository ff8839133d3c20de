/*
 * Provides the shared base for loading-screen view models that fetch a profile's server data and
 * store it through ChannelDao. Events arrive through handleEvent. Begin starts a coroutine that
 * calls the four abstract list getters, and Cancel stops that job and emits
 * HandleEventClosedSupplier. InsertProfile rewrites the categories and channels for a profile and
 * then sets the Done state, while ChangeGeneralProfile round-trips the profile through
 * SharedPreferences. Subclasses for each profile type supply the getters and use cases, and
 * profile must be set before the base* accessors are read.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvavia.extension.getSharedPref
import com.jalvavia.extension.json
import com.jalvavia.mvi.BaseViewModel
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.LoadingState
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.ProfileEffect
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.ProfileEvent
import com.jalvavia.mytv.ui.loading.viewmodel.ProfileLoadingContract.ProfileViewState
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
) : BaseViewModel<ProfileEvent, ProfileViewState, ProfileEffect>(null) {

    abstract fun getTvCategories(): List<TvCategoryResponse>
    abstract fun getMovieCategories(): List<MovieCategoryResponse>
    abstract fun getSeriesCategories(): List<SeriesCategoryResponse>
    abstract fun getTvChannels(): List<TvChannelsResponse>

    /**
     * Only the Begin event sets this, and Cancel reads it, so Begin has to come before Cancel or
     * the lateinit read throws.
     */
    lateinit var loginJob: Job
    /**
     * Within this class only ChangeGeneralProfile assigns this. Until it is set, reading it or any
     * of the base* accessors below throws UninitializedPropertyAccessException.
     */
    lateinit var profile: Profile

    var adultCategories: CategoriesForAdult? = null

    /** The requests of the profile's server, handed in by the view model of its type. */
    abstract val loginBaseUseCase: LoginBaseUseCase
    abstract val loginUseCase: LoginUseCase
    abstract val tvCategoryBaseUseCase: CategoryBaseUseCase
    abstract val movieCategoryBaseUseCase: CategoryBaseUseCase
    abstract val seriesCategoryBaseUseCase: CategoryBaseUseCase
    abstract val tvChannelsBaseUseCase: ChannelsBaseUseCase
    abstract val deleteAllCategoriesAndSettingUseCase: DeleteBaseUseCase
    abstract val deleteChannelsForRefreshUseCase: DeleteBaseUseCase

    /** The server and account of [profile], the general profile. */
    val profileId get() = profile.id
    val baseHost get() = profile.url
    val baseUsername get() = profile.username
    val basePassword get() = profile.password

    /**
     * Every new view model starts Idle, and in this class only InsertProfile moves it to Done.
     */
    override fun initialState() = ProfileViewState(LoadingState.Idle.INSTANCE)

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Begin.INSTANCE -> {
                loginJob = executeLoginFlows()
            }

            ProfileEvent.Cancel.INSTANCE -> {
                loginJob.cancel()
                setEffect(HandleEventClosedSupplier)
            }

            is ProfileEvent.InsertProfile -> {
                // These steps run one after another in a single coroutine, so Done is set only
                // after the three category passes and the channel pass have returned. An exception
                // from any DAO call ends the coroutine before Done is set.
                viewModelScope.launch {
                    // This uses the profile carried by the event rather than the profile property,
                    // so the insert does not depend on an earlier ChangeGeneralProfile.
                    val profile = event.profile
                    // do categories db operations:
                    processCategoryDbOperations(
                        profile = profile,
                        categoryType = CategoryType.TV
                    )
                    processCategoryDbOperations(
                        profile = profile,
                        categoryType = CategoryType.MOVIE
                    )
                    processCategoryDbOperations(
                        profile = profile,
                        categoryType = CategoryType.SERIES
                    )
                    processChannelDbOperations(profile = profile, channels = profile.channelList)
                    setState { ProfileViewState(LoadingState.Done.INSTANCE) }
                }
            }

            is ProfileEvent.ChangeGeneralProfile -> {
                // write profile to SharedPreferences:
                context.getSharedPref().edit()
                    .putString("generalProfile", json.encodeToString(event.profile)).apply()
                // update general profile
                val string = context.getSharedPref().getString("generalProfile", "")!!
                // apply() writes to disk later but updates the in-memory preferences at once. The
                // string read just above is therefore the JSON just written, and profile becomes a
                // decoded instance of event.profile.
                profile = json.decodeFromString(string)
            }
        }
    }

    /**
     * Calls the subclass getters in the order TV, movie, series, channels inside one coroutine.
     * The returned Job is the one Cancel stops.
     */
    private fun executeLoginFlows(): Job = viewModelScope.launch {
        getTvCategories()
        getMovieCategories()
        getSeriesCategories()
        getTvChannels()
    }


    /**
     * Clears the stored categories of categoryType, then sets the categories' profile id to
     * profile.id. InsertProfile calls this once per type, so the update runs three times per
     * insert. The constructor's DAO must be non-null here, or !! throws NullPointerException.
     */
    private suspend fun processCategoryDbOperations(profile: Profile, categoryType: CategoryType) {
        channelDao!!.deleteCategories(categoryType)
        channelDao!!.updateCategoriesProfileId(profile.id)
    }

    /**
     * Clears all channels, then inserts them grouped by categoryId in order of first appearance.
     * For example, categoryIds [A, B, A] insert channels 1 and 3 under A, then channel 2 under B.
     * An empty list leaves only the delete.
     */
    private suspend fun processChannelDbOperations(profile: Profile, channels: List<Channel>) {
        channelDao!!.deleteChannels()
        channels.map { it.categoryId }.distinct().forEach { categoryId ->
            val categoryChannels = channels.filterTo(LinkedHashSet()) { categoryId == it.categoryId }
            // Collecting into a LinkedHashSet drops any channel equal to one already taken, while
            // keeping list order.
            channelDao!!.insertChannels(profile.id, categoryChannels.toList())
        }
    }

}
