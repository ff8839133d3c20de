/*
 * Shows and refreshes programme-guide data for the live TV channel list. downloadEpg first paints
 * whatever guide data is already cached for every listed channel, then starts a coroutine tied to
 * the view lifecycle. For lists of at most 200 channels, that coroutine fetches a short guide for
 * each channel still lacking one, one at a time, and stores each result in the shared EPG view
 * model. It then updates the info bar for the playing channel every minute. The other overrides
 * give the base fragment its live-TV flag, navigation action ids and default settings.
 */
package com.jalvavia.mytv.ui.tv

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.check.NativeLib
import com.jalvavia.data.Status
import com.jalvavia.deviceutil.DeviceUtilNative
import com.jalvavia.extension.json
import com.jalvavia.extension.getPreferences
import com.jalvavia.mytv.ui.tv.base.NavigationIds
import com.jalvavia.mytv.ui.tv.base.TvSettings
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.epg.ShortEpg
import com.jalvavia.utils.device.DeviceStringUtils
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import epg.EpgUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint
class TvFragment : Hilt_TvFragment() {

    /**
     * Scoped to this fragment; its getEpg flow reports the loading, success and error states that
     * the collector below handles.
     */
    private val xstreamViewModel: XstreamViewModel by viewModels()

    override fun downloadEpg() {
        val decoded = NativeLib().mxd(NativeLib().f1())
        // Device check only applies to this build flavor
        if ("formula" == "formula" && "formula_plus_tv" == "general") {
            if (DeviceUtilNative().stringFromJNI() != DeviceStringUtils.transform(2, decoded).take(7)) {
                throw Exception()
            }
            if (Timber.treeCount > 0) {
                Timber.d("FUCK Install device..", null)
            }
        }
        // Cached guide data is shown at once, so nothing waits for the network or the delays
        // below.
        getChannelAdapter().items.forEach {
            val epg = getEpgViewModel().epgMap[it.channel.id]
            showChannelEpg(it.channel, epg)
        }
        // Runs in the view lifecycle scope, so both the download pass and the endless refresh loop
        // stop when the view is destroyed.
        epgJob = viewLifecycleOwner.lifecycleScope.launch {
            val profileJson = requireContext().getPreferences().getString("generalProfile", "")
            profile = json.decodeFromString<Profile>(profileJson!!)
            // Waits ten seconds before the first refresh and before any network request.
            delay(10000L)
            // Holds the channel of the item being processed. flatMapConcat finishes one inner flow
            // before it starts the next, so every result reaching collect belongs to the channel
            // set here.
            var currentChannel: Channel? = null
            getChannelAdapter().notifyDataSetChanged()
            // Short EPG is only fetched one channel at a time for small lists
            if (getChannelAdapter().items.size <= 200) {
                // Channels already in downloadedIds are skipped, and each remaining one waits 2.5
                // seconds first, so 200 pending channels take at least 500 seconds.
                getChannelAdapter().items.asFlow()
                    .filter { !getEpgViewModel().downloadedIds.contains(it.channel.id) }
                    .onEach { delay(2500L) }
                    .flatMapConcat { item ->
                        if (Timber.treeCount > 0) {
                            Timber.d("TEST EPG CHANNEL: " + item.channel, null)
                        }
                        currentChannel = item.channel
                        // If the cached guide has a current entry, it is shown and an empty flow
                        // is returned, so no request is made for that channel.
                        if (getEpgViewModel().epgMap[currentChannel?.id] == null) {
                            if (Timber.treeCount > 0) {
                                Timber.d("FUCK EPG not found!", null)
                            }
                        } else {
                            if (EpgUtils.currentEpg(getEpgViewModel().epgMap[currentChannel?.id]) != null) {
                                if (Timber.treeCount > 0) {
                                    Timber.d("FUCK current EPG found!", null)
                                }
                                showChannelEpg(currentChannel, getEpgViewModel().epgMap[currentChannel?.id])
                                return@flatMapConcat emptyFlow()
                            }
                            if (Timber.treeCount > 0) {
                                Timber.d("FUCK current EPG not found!", null)
                            }
                        }
                        // Runs when the channel has no cached guide or no current entry in it; the
                        // server profile supplies the credentials for the request.
                        xstreamViewModel.getEpg(
                            getServerProfile().url.toString(),
                            getServerProfile().username.toString(),
                            getServerProfile().password.toString(),
                            item.channel.streamId.toString(),
                            "get_short_epg"
                        )
                    }
                    .onCompletion {
                        if (Timber.treeCount > 0) {
                            Timber.d("FUCK EVERYTHING IS DONE", null)
                        }
                        // onCompletion runs on normal end, failure or cancellation, so the list is
                        // redrawn in each case.
                        getChannelAdapter().notifyDataSetChanged()
                    }
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                // Collects the parsed entries for this single response; an empty
                                // listing still replaces the cached guide with an empty list.
                                val list = ArrayList<ShortEpg>()
                                resource.data?.epgListings?.forEach { listings ->
                                    val start = listings?.start?.let {
                                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                                    }
                                    val end = listings?.end?.let {
                                        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                                    }
                                    // An entry lacking its start or end is skipped (Duration.between
                                    // needs both). Seconds are divided as whole numbers, so 20:00:00
                                    // to 21:29:59 gives 89.
                                    if (start == null || end == null) return@forEach
                                    // Whole minutes, rounded down by integer division.
                                    val minutes = (Duration.between(start, end).seconds / 60L).toInt()
                                    list.add(
                                        ShortEpg(
                                            start,
                                            end,
                                            minutes,
                                            listings.title ?: "",
                                            listings.description ?: ""
                                        )
                                    )
                                }
                                // The entry is stored under the id's string form, replacing any
                                // earlier list for that channel.
                                getEpgViewModel().epgMap[currentChannel?.id.toString()] = list
                                // Marks the channel so a later run's filter skips it; on ERROR
                                // this line is not reached, so that channel is requested again
                                // next time.
                                getEpgViewModel().downloadedIds.add(currentChannel?.id.toString())
                                if (Timber.treeCount > 0) {
                                    Timber.d(getEpgViewModel().epgMap.toString(), null)
                                }
                                val channelEpg = getEpgViewModel().epgMap[currentChannel?.id]
                                EpgUtils.currentEpg(channelEpg)
                                showChannelEpg(currentChannel, channelEpg)
                            }
                            // Errors are only logged; the stream continues with the next channel.
                            Status.ERROR -> Timber.e(resource.message)
                            Status.LOADING -> if (Timber.treeCount > 0) {
                                Timber.i("Short Epg downloading..")
                            }
                        }
                    }
            }
            // Refresh the info bar for the playing channel every minute
            while (true) {
                // The delay is also where cancellation takes effect, which ends this otherwise
                // endless loop.
                delay(60000L)
                getChannelAdapter().notifyDataSetChanged()
                // Looks up the current entry for the channel in playerState, not the one being
                // downloaded. When no entry is found, the no_informaiton string is used as the
                // title.
                val epg = EpgUtils.currentEpg(getEpgViewModel().epgMap[playerState.channel?.id])
                val title = EpgUtils.titleOf(epg)
                    ?: requireContext().getString(R.string.no_informaiton)
                binding?.infoBar?.binding?.setTitle(title)
                // The progress is animated because the second argument is true.
                binding?.infoBar?.binding?.epgBar?.progressBar
                    ?.setProgressCompat(EpgUtils.progressOf(epg), true)
            }
        }
    }

    /**
     * Always true, marking this screen as the live TV variant of the base fragment.
     */
    override fun isLiveTv(): Boolean {
        return true
    }

    /**
     * Gives the base fragment this screen's navigation action ids for the favourite category, add
     * category, movie, series, settings and guide screens.
     */
    override fun navIds(): NavigationIds {
        return NavigationIds(
            favCategoryDestination = R.id.action_tvFragment_to_selectFavCategoryFragment,
            addCategoryDestination = R.id.action_tvFragment_to_addCategoryFragment,
            movieDestination = R.id.action_tvFragment_to_movieFragment,
            seriesDestination = R.id.action_tvFragment_to_seriesFragment,
            settingsDestination = R.id.action_tvFragment_to_appSettingsFragment,
            guideDestination = R.id.action_tvFragment_to_epgFragment
        )
    }

    /**
     * A fresh TvSettings on each call, using its default values.
     */
    override fun createSettings(): TvSettings {
        return TvSettings()
    }
}
