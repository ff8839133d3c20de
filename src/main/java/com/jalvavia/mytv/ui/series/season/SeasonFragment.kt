/*
 * A dialog listing season titles, or the episode titles of the season that seriesHistory points
 * at, taken from the activity-scoped SeriesVM. A click writes the new season or episode into the
 * same SeriesHistory object, saves it through saveHistory and closes the dialog. seasonListState
 * and seriesHistory are read only once, when the view is created.
 */
package com.jalvavia.mytv.ui.series.season

import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.databinding.FragmentSeasonBinding
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.mytv.plustv.R

/**
 * The season and episode pickers of the series info screen: the seasons of the series, or the
 * episodes of the season the profile is in. The one picked becomes the profile's place in the series.
 */
class SeasonFragment : BaseDialogFragment<FragmentSeasonBinding>(R.layout.fragment_season) {

    val seriesViewModel: SeriesVM by activityViewModels()

    override fun onViewCreatedExtra() {
        val seasons = seriesViewModel.seasonListState.value?.seasons.orEmpty()
        // Without a saved place the dialog shows an empty list and sets no click handler.
        val history = seriesViewModel.seriesHistory.value ?: return
        val episodes = requireArguments().getBoolean(EPISODES)
        val titles = if (episodes) seasons[history.seasonIndex].episodes.orEmpty().map { it.title } else seasons.map { it.title }
        binding.seasonList.adapter = ArrayAdapter(requireContext(), R.layout.item_season, R.id.title, titles)
        binding.seasonList.setOnItemClickListener { _, _, position, _ ->
            if (episodes) {
                // The position maps to an episode because the titles were built from this same
                // list, in order.
                history.episodeId = seasons[history.seasonIndex].episodes!![position].id
                history.episodeIndex = position
            } else {
                history.seasonId = seasons[position].id
                history.seasonIndex = position
                // Picking a season moves to its first episode; a season with no episodes stores
                // the text "null" as the episode id.
                history.episodeId = seasons[position].episodes?.firstOrNull()?.id.toString()
                history.episodeIndex = 0
            }
            // history is the object seriesHistory already holds, changed in place; saveHistory
            // writes it and then posts it again.
            seriesViewModel.saveHistory(history)
            dismiss()
        }
    }

    companion object {
        const val EPISODES = "episodes"

        /** Opens the seasons, or with [episodes] the episodes, over [fragment]. */
        fun show(fragment: Fragment, episodes: Boolean) =
            SeasonFragment().apply { arguments = bundleOf(EPISODES to episodes) }.show(fragment.childFragmentManager, "season")
    }
}
