/*
 * Shows every PlayerType in a list and lets the user pick the player used for playback. setupList
 * must run first: it builds the adapter that the click handler later reads. A click saves the
 * choice as JSON under "player_type" in the preferences and sets it on both the movie and series
 * view models. Those view models are activity-scoped, so other fragments in the same activity see
 * the new value.
 */
package com.jalvavia.mytv.ui.movie.player

import app.ui.adapter.PlayerChoiceAdapter
import androidx.fragment.app.activityViewModels
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.ListBaseBinding
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.config.PlayerType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.encodeToString

@AndroidEntryPoint
class MoviePlayerChoiceFragment :
    Hilt_MoviePlayerChoiceFragment<ListBaseBinding>(R.layout.fragment_movie_player_choice) {

    private val movieViewModel: MovieVM by activityViewModels()
    private val seriesViewModel: SeriesVM by activityViewModels()
    /**
     * Set only in setupList; a click before that would hit an uninitialized lateinit property.
     */
    private lateinit var playerChoiceAdapter: PlayerChoiceAdapter

    /**
     * Gets the clicked item by position and casts it to PlayerType. The choice is saved to
     * preferences before the view models are updated. If the fragment is not showing a dialog, the
     * null-safe call leaves it open.
     */
    private val playerChoiceItemClick: (Int) -> Unit = {
        val playerType = (playerChoiceAdapter.getItem(it) as PlayerType)
        getPreferences(requireContext()).edit()
            .putString("player_type", json.encodeToString(playerType))
            .apply()
        movieViewModel.playerType.setValue(playerType)
        seriesViewModel.playerType.setValue(playerType)
        dialog?.onBackPressed()
    }

    override fun setupList() {
        playerChoiceAdapter =
            PlayerChoiceAdapter(requireContext(), PlayerType.values().toList())
        // The cast narrows the generic base binding so the list view can be reached.
        val binding = (binding as ListBaseBinding)
        binding.playerChoiceList.setAdapter(playerChoiceAdapter)
        // Hands the click handler to the list, so clicks reach playerChoiceItemClick.
        binding.playerChoiceList.setup(
            adapter = playerChoiceAdapter,
            onItemClick = playerChoiceItemClick
        )
    }
}
