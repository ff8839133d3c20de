/*
 * Loads the stored "generalProfile" JSON from preferences, starts a device check, then builds
 * category and channel sort flows keyed by the profile id. It then launches LoadingPipeline in
 * lifecycleScope and keeps its Job in loginJob. A session expiry marks the profile logged out,
 * cancels that job and returns to the login screen. Each helper rereads the profile from
 * preferences rather than caching it, so it must already be stored before any of them runs.
 */
package com.jalvavia.mytv.ui.loading

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.putBooleanPref
import com.jalvavia.formula.repository.FormulaRepository
import com.jalvavia.formula.viewmodel.FormulaViewModel
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.CategorySortRepository
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import com.jalvavia.mytv.databinding.FragmentLoadingBinding
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.jalvavia.utils.device.DeviceUtils
import com.jalvavia.xstream.api.model.auth.Auth
import com.jalvavia.xstream.viewmodel.XstreamViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment<FragmentLoadingBinding>(R.layout.fragment_loading) {
    @Inject
    lateinit var formulaRepository: FormulaRepository
    @Inject
    lateinit var categorySortRepository: CategorySortRepository
    @Inject
    lateinit var tvSortRepository: ChannelSortRepository

    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var activeCode: String
    lateinit var username: String
    lateinit var password: String

    lateinit var auth: Auth

    /**
     * Assigned only in onCreateViewExtra, so onSessionExpired throws if it runs before that
     * method.
     */
    lateinit var loginJob: Job

    /**
     * The viewModels() delegate scopes these to this fragment, so they are cleared when the
     * fragment is destroyed.
     */
    val channelViewModel: ChannelVM by viewModels()
    val categoryViewModel: CategoryVM by viewModels()
    val formulaViewModel: FormulaViewModel by viewModels()
    val xstreamViewModel: XstreamViewModel by viewModels()

    /** What LoadingChannelCollector keeps of the loaded channels besides the database. */
    val loadingUseCase = LoadingUseCase()

    /**
     * The job is cancelled before navigating, so no stage of the running pipeline continues after
     * the user is sent back to login.
     */
    override fun onSessionExpired(callback: OnBackPressedCallback) {
        val profile = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!)
        profile.isLoggedIn = false

        // apply() writes the preference asynchronously, so the change is seen in memory at once
        // but may reach disk later.
        requireContext().getPreferences()
            .edit().putString("generalProfile", json.encodeToString(profile)).apply()

        loginJob.cancel()
        navigate(R.id.action_loadingFragment_to_loginFragment)

    }

    override fun onCreateViewExtra() {

        val remoteInstance = ca.b_2.c()
        // Hex string of the device id digest
        val local1 = DeviceUtils.hash(formulaViewModel.repository.deviceId, "YOUR_DEVICE_KEY")
            .joinToString("") { "%02x".format(it) }
        // The debug line is written only when the logger has at least one tree planted.
        if (logging.Logger.treeCount() > 0) {
            logging.Logger.debug("FUCK local1", null)
        }
        remoteInstance.a().b(requireActivity(), FormulaVerifier(this, remoteInstance, local1))


        // Both flows are only built here; the pipeline collects them after map { } strips their
        // values, so it sees only the emissions.
        val categorySortFlow = categorySortRepository.sortCategories(json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).id.toString())
        val channelSortFlow = tvSortRepository.sortChannels(json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).id.toString())
        // needRefresh is cleared before loading starts.
        requireContext().putBooleanPref("needRefresh", false)

        activeCode = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).code.toString()

        // Sort, log in, load categories and streams, then open the TV screen
        loginJob = lifecycleScope.launch {
            // Each stage runs once, on the SUCCESS of the one before (the filters pass nothing
            // else on): sort, activation, Xtream login, the three kinds of categories, the live
            // streams, then the TV screen.
            LoadingPipeline(categorySortFlow.map { }, channelSortFlow.map { }, this@LoadingFragment).run()
        }


    }

    /**
     * With ids {"1","2"} and streams in categories 1, 1 and 3, category "1" gets two channels and
     * "2" an empty list. Category 3 is never inserted.
     */
    private suspend fun assignChannelsToCategories(categoryIds: Set<String>, streams: List<Channel>) {

        categoryIds.forEach { categoryId ->
            val filteredStreams = streams.filter { it.categoryId == categoryId }.toSet()
            channelViewModel.channelRepository.insertChannels(
                json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).id.toString(),
                categoryId, filteredStreams.toList()
            )
        }
    }

    /**
     * The reloaded channels come in as no favourites: those among [numbers] that the profile keeps
     * in its Favourites category (-2) are marked favourite again.
     */
    suspend fun setFav(vararg numbers: Int?) {
        val dao = channelViewModel.channelRepository.channelDao
        val profileId = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).id
        // Only channel numbers are compared, so a favourite matches every channel with the same
        // number outside category -2.
        val favourites = dao.getChannels(profileId, "-2").map { it.number }.toSet()
        // With favourites {5,7} and numbers (5,9), only channels numbered 5 are updated; with no
        // numbers nothing changes.
        dao.updateChannels(dao.getAllChannels(profileId).filter {
            it.categoryId != "-2" && it.number in favourites && it.number in numbers
        }.map { it.copy(isFavorite = true) })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
