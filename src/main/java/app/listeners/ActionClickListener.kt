/*
 * Runs one of eleven behaviours on a click, chosen by the integer code given at construction. Each
 * branch casts the stored target to the type that code expects and calls into it, so a code paired
 * with a target of the wrong type throws ClassCastException on click. Codes 0 to 10 each handle
 * one screen or dialog, and any other code sends the EPG action to an InfoBarActionListener. The
 * listener keeps nothing besides its two constructor values.
 */
package app.listeners

import android.view.View
import androidx.core.os.bundleOf
import com.mytv.plustv.R
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.ui.exit.PlayerExitDialog
import com.jalvavia.mytv.ui.login.connection.BaseChoiceFragment
import com.jalvavia.mytv.ui.movie.player.BaseMoviePlayerFragment
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment
import com.jalvavia.mytv.ui.series.SeriesFragment
import com.jalvavia.mytv.ui.series.info.SeriesInfoFragment
import com.jalvavia.mytv.ui.series.player.SeriesAndroidPlayerFragment
import com.jalvavia.mytv.ui.settings.SettingsFragment
import com.jalvavia.mytv.ui.settings.hidecategory.MovieCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment
import com.jalvavia.mytv.ui.tv.category.AddCategoryFragment
import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction
import app.category.Category
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory
import infobar.InfoBarActionListener

class ActionClickListener (val action: Int, val target:Any):View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0 ->{
                // Closes the parent dialog first and then this exit dialog, so both are gone after
                // one click.
                target as PlayerExitDialog
                target.parentDialog.dismiss()
                target.dismiss()
            }
            1 ->{
                target as BaseChoiceFragment
                target.applyChoice()
                // The choice is applied before navigating, so the screen given by nextActionId
                // opens with it already applied.
                target.navigate(target.nextActionId())
            }
            2 -> (target as BaseMoviePlayerFragment).initSubtitles(null)
            3 -> (target as MovieAndroidPlayerFragment).initSubtitles()
            4 -> (target as SeriesFragment).navigate(R.id.action_seriesFragment_to_seriesSearchFragment)
            5 ->{
                target as SeriesInfoFragment
                // restart the series from the beginning of the stored episode
                val history = target.seriesViewModel.watchHistory.value?.let {
                    // The copy keeps the identity fields and sets both Long values to 0L; if
                    // watchHistory holds null, history stays null and the !! below throws
                    // NullPointerException.
                    SeriesWatchHistory(it.uuid, it.profileId, it.seriesId, it.seasonId, it.episodeId, 0L, 0L)
                }
                // The reset entry is saved first, then published to the LiveData, then the player
                // opens with the poster passed under the key "poster".
                target.seriesViewModel.saveWatchHistory(history!!)
                target.seriesViewModel.watchHistory.value = history
                target.navigate(target.seriesPlayerActionId, bundleOf("poster" to target.poster))
            }
            6 -> (target as SeriesAndroidPlayerFragment).initSubtitles()
            7 ->{
                val parentFragment = (target as SettingsFragment)
                // Whatever sits in settings_frame_layout is replaced by a new movie hide list;
                // commit schedules the swap rather than running it at once.
                parentFragment.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.settings_frame_layout, MovieCategoryHideListFragment())
                    .commit()
            }
            8 ->{
                target as MovieCategoryHideListFragment
                val categoryList = target.binding.seriesList.baseAdapter?.items as List<Category>
                // map is used only for its side effect of marking every category hidden;
                // notifyDataSetChanged then redraws every row. A null adapter makes the cast above
                // throw.
                categoryList.map { it.hide = true }
                target.editCategoryAdapter.notifyDataSetChanged()
            }
            9 ->{
                target as TvCategoryHideListFragment
                val categoryList = target.binding.categoryList.baseAdapter?.items as List<Category>
                // Same as code 8, but for the TV category list.
                categoryList.map { it.hide = true }
                target.editCategoryAdapter.notifyDataSetChanged()
            }
            10 -> AddCategoryFragment.addCategory(target as AddCategoryFragment)
            else -> (target as InfoBarActionListener).onAction(ModernInfobarAction.EPG)
        }
    }
}
