/*
 * Runs one of thirteen behaviours on a click, chosen by the integer code given at construction,
 * using the same cast-then-call pattern as ActionClickListener. Codes 9 and 12 show every category
 * again, undoing the hiding done by ActionClickListener codes 8 and 9. Code 11 saves the series
 * category choices only when at least one category is selected. Codes 12 and above other than 12
 * all fall to the else branch and close the TV exit-save dialog. A null or mismatched target
 * throws at the cast.
 */
package app.listeners

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.ui.exit.SimpleExitDialog
import com.jalvavia.mytv.ui.login.BaseLoginFragment
import com.jalvavia.mytv.ui.login.connection.BaseChoiceFragment
import com.jalvavia.mytv.ui.menu.MainMenuFragment
import com.jalvavia.mytv.ui.movie.MovieFragment
import com.jalvavia.mytv.ui.movie.player.BaseMoviePlayerFragment
import com.jalvavia.mytv.ui.movie.player.MovieAndroidPlayerFragment
import com.jalvavia.mytv.ui.series.player.BaseSeriesPlayerFragment
import com.jalvavia.mytv.ui.settings.SettingsFragment
import com.jalvavia.mytv.ui.settings.hidecategory.MovieCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment
import com.jalvavia.mytv.ui.settings.hidecategory.TvCategoryHideListFragment
import app.category.Category

/**
 * target is nullable, but every branch casts it to a non-null type, so a null target throws
 * whatever code is chosen.
 */
class CategoryClickListener(val action:Int, val target: Any?):View.OnClickListener {

    override fun onClick(v: View) {
        when(action){
            0 -> (target as SimpleExitDialog).dismiss()
            1 ->{
                target as BaseLoginFragment
                target.resetState()
                // State is reset before navigating, and 0 is passed as the destination id.
                target.navigate(0)
            }
            2 ->{
                target as BaseChoiceFragment
                target.applyChoice()
                // Order here is apply the choice, then reset state, then navigate with 0.
                target.resetState()
                target.navigate(0)
            }
            3 ->{
                target as MainMenuFragment
                // The destination is read from the fragment's destinationId when the click
                // happens.
                target.navigate(target.destinationId)
            }
            4 -> (target as MovieFragment).navigate(R.id.action_movieFragment_to_movieSearchFragment)
            // null is passed as in ActionClickListener code 2, which does the same for subtitles.
            5 -> (target as BaseMoviePlayerFragment).initAudios(null)
            6 -> (target as MovieAndroidPlayerFragment).initAudios()
            7 -> (target as BaseSeriesPlayerFragment).initSubtitles()
            8 ->{
                target as SettingsFragment
                // Mirrors ActionClickListener code 7, but puts the TV hide list in the settings
                // frame.
                target.requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.settings_frame_layout, TvCategoryHideListFragment())
                    .commit()
            }
            9 ->{
                target as MovieCategoryHideListFragment
                val categoryList = target.binding.seriesList.baseAdapter?.items as List<Category>
                // Clears the hidden flag on every movie category and redraws all rows.
                categoryList.map { it.hide = false }
                target.editCategoryAdapter.notifyDataSetChanged()
            }
            10 ->{
                target as MovieCategoryHideListFragment.ExitSaveDialog
                // Dismisses the dialog held in the dialog property rather than the ExitSaveDialog
                // object.
                target.dialog.dismiss()
            }
            11 ->{
                target as SeriesCategoryHideListFragment
                val categoryList = target.binding.listView.baseAdapter?.items as List<Category>
                val view: View
                val message: String
                // For example, three categories with none selected give an empty id list, so
                // nothing is saved and the warning is shown; otherwise the whole list is saved.
                // requireView throws if the fragment has no view.
                if (target.viewModel.getSelectedCategoryIds(categoryList).isEmpty()) {
                    view = target.requireView()
                    message = "You must select at least a category!"
                } else {
                    target.viewModel.saveCategories(categoryList)
                    view = target.requireView()
                    message = "Saved Successfully!"
                }
                // A single short Snackbar reports whichever message the branch chose.
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
            }
            12 ->{
                target as TvCategoryHideListFragment
                val categoryList = target.binding.categoryList.baseAdapter?.items as List<Category>
                // Clears the hidden flag on every TV category and redraws the list.
                categoryList.map { it.hide = false }
                target.editCategoryAdapter.notifyDataSetChanged()
            }
            else ->{
                // Code 13 and every unlisted code end here.
                target as TvCategoryHideListFragment.ExitSaveDialog
                target.dialog.dismiss()
            }
        }
    }
}
