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
import com.jalvavia.xstream.viewmodel.XstreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import handler.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

@AndroidEntryPoint
class SeriesInfoFragment :
    BaseSeriesInfoFragment() {

    private val xstreamViewModel by activityViewModels<XstreamViewModel>()
    private var seriesTitle:String?=null
    var seriesPlayerActionId = R.id.action_seriesInfoFragment_to_seriesPlayerFragment

    /**
     * Every observer here is tied to viewLifecycleOwner, so it is dropped when the view is
     * destroyed and registered again on the next view creation.
     */
    override fun onViewCreatedExtra() {
        seriesViewModel.episodeList.observe(viewLifecycleOwner) { series ->
            // Looks up the watch entry of the profile's series history
            lifecycleScope.launch {
                val viewModel = seriesViewModel
                // Assumes "generalProfile" holds a serialized Profile; decoding throws if it does
                // not.
                val string = requireContext().getPreferences().getString("generalProfile", "")
                viewModel.getSeriesHistory(json.decodeFromString<Profile>(string!!), series).asLiveData()
                    .observe(viewLifecycleOwner) { history ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            val historyViewModel = seriesViewModel
                            val profileString = requireContext().getPreferences().getString("generalProfile", "")
                            val profileId = json.decodeFromString<Profile>(profileString!!).id.toString()
                            val seriesId = series.streamId.toString()
                            // With no history entry, these become the string "null" and the lookup
                            // runs with that value.
                            val seasonId = history?.seasonId.toString()
                            val episodeId = history?.episodeId.toString()
                            val watchHistory = historyViewModel.seriesHistoryRepository.dao
                                .getWatchHistory(profileId, seriesId, seasonId, episodeId)
                            seriesViewModel.previousEpisode.postValue(watchHistory)
                        }
                    }
            }
            // Switches the favourite button between adding and removing
            lifecycleScope.launch {
                val viewModel = seriesViewModel
                val string = requireContext().getPreferences().getString("generalProfile", "")
                val profile = json.decodeFromString<Profile>(string!!)
                // collect keeps running and swaps the button listener each time the stored
                // favourite state changes.
                viewModel.favouriteRepository.dao.isFavourite(profile.id.toString(), series.streamId.toString())
                    .collect { isFavourite ->
                        if (isFavourite) {
                            binding.favourite.text = "Delete Fav"
                            binding.favourite.setOnClickListener(RemoveFavouriteListener(this@SeriesInfoFragment, series))
                        } else {
                            binding.favourite.setOnClickListener(AddFavouriteListener(this@SeriesInfoFragment, series))
                        }
                    }
            }
        }
        seriesViewModel.previousEpisode.observe(viewLifecycleOwner, ObserverAdapter(3, this))
        binding.play.setOnClickListener(SeriesInfoClickListener(this, 0))
        binding.shimmerFrameLayout.setOnClickListener(ActionClickListener(5, this))
        binding.addFavourite.setOnClickListener(ClickHandler(5, this))
        binding.prevSeries.setOnClickListener(ClickAction(7, this))
        binding.nextSeries.setOnClickListener(SeriesInfoClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
