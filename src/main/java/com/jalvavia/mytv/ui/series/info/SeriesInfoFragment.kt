package com.jalvavia.mytv.ui.series.info

import action.ClickAction
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.listeners.ActionClickListener
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.ui.login.connection.ObserverAdapter
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import handler.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import seasons.SeasonListState

@AndroidEntryPoint
class SeriesInfoFragment :
    Hilt_SeriesInfoFragment() {

    @JvmField
    val xstreamViewModel = activityViewModels<XstreamViewModel>()
    private var seriesTitle:String?=null
    @JvmField
    var seriesPlayerActionId = R.id.action_seriesInfoFragment_to_seriesPlayerFragment

    /** The poster of the series shown, handed to the player screens. */
    lateinit var poster: String

    /** The seasons of the series shown, once its details have come. */
    lateinit var seriesDetail: SeasonListState

    /**
     * Every observer here is tied to viewLifecycleOwner, so it is dropped when the view is
     * destroyed and registered again on the next view creation.
     */
    override fun onViewCreatedExtra() {
        seriesViewModel.selectedSeries.observe(viewLifecycleOwner, SeriesInfoObserver(this, 0))
        seriesViewModel.previousEpisode.observe(viewLifecycleOwner, ObserverAdapter(3, this))
        binding.playButton.setOnClickListener(SeriesInfoClickListener(this, 0))
        binding.playStartButton.setOnClickListener(ActionClickListener(5, this))
        binding.seasonButton.setOnClickListener(ClickHandler(5, this))
        binding.episodeButton.setOnClickListener(ClickAction(7, this))
        binding.playerChoiceButton.setOnClickListener(SeriesInfoClickListener(this, 1))
    }

    /** Once the seasons are known: the profile's place in [series], read again on each change. */
    fun loadSeriesExtras(series: Series) {
        // Looks up the watch entry of the profile's series history
        lifecycleScope.launch {
            val viewModel = seriesViewModel
            // Assumes "generalProfile" holds a serialized Profile; decoding throws if it does
            // not.
            val string = requireContext().getPreferences().getString("generalProfile", "")
            viewModel.getSeriesHistory(json.decodeFromString<Profile>(string!!), series).asLiveData()
                .observe(viewLifecycleOwner, SeriesHistoryObserver(this@SeriesInfoFragment, series))
        }
    }

    /** Where the episode of [history] was left, into previousEpisode. */
    fun loadPreviousEpisode(series: Series, history: SeriesHistory?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val historyViewModel = seriesViewModel
            val profileString = requireContext().getPreferences().getString("generalProfile", "")
            val profileId = json.decodeFromString<Profile>(profileString!!).id.toString()
            val seriesId = series.seriesId.toString()
            // With no history entry, these become the string "null" and the lookup
            // runs with that value.
            val seasonId = history?.seasonId.toString()
            val episodeId = history?.episodeId.toString()
            val watchHistory = historyViewModel.seriesHistoryRepository.dao
                .getWatchHistory(profileId, seriesId, seasonId, episodeId)
            seriesViewModel.previousEpisode.postValue(watchHistory)
        }
    }

    /** The favourite collector of the series shown, ended when another series is shown. */
    private var favouriteJob: Job? = null

    fun observeFavourite(series: Series) {
        // Switches the favourite button between adding and removing; the collector ends with the
        // view or when the next series is shown.
        favouriteJob?.cancel()
        favouriteJob = viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = seriesViewModel
            val string = requireContext().getPreferences().getString("generalProfile", "")
            val profile = json.decodeFromString<Profile>(string!!)
            // collect keeps running and swaps the button listener each time the stored
            // favourite state changes.
            viewModel.favouriteRepository.dao.isFavourite(profile.id.toString(), series.seriesId.toString())
                .collect { isFavourite ->
                    if (isFavourite) {
                        binding.favoriteButton.text = "Delete Fav"
                        binding.favoriteButton.setOnClickListener(RemoveFavouriteListener(this@SeriesInfoFragment, series))
                    } else {
                        binding.favoriteButton.text = "Add Fav"
                        binding.favoriteButton.setOnClickListener(AddFavouriteListener(this@SeriesInfoFragment, series))
                    }
                }
        }
    }

    /** The player type's ordinal as SeriesInfoObserver switches on it: EXO_PLAYER 1, ANDROID_MEDIA3 2. */
    object PlayerTypeMap {
        @JvmField
        val caseByOrdinal = intArrayOf(1, 2)
    }
}
