/*
 * Handles clicks for the save button of the movie and TV hide-category exit dialogs, and for
 * opening a channel from a dialog. The movie and TV branches read the Category items held by the
 * fragment's list adapter and ask the fragment's view model which ids are selected. They then
 * either warn with a Snackbar, or save the categories, disable the back-press callback and
 * navigate to the TV screen. The dialog is dismissed in both cases. The remaining branch puts the
 * item's channel into a Bundle and navigates through the BaseSagaTvFragment's channel action.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.channels.ChannelItem
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment
import app.category.Category

/**
 * kind selects the branch: 0 is the movie fragment, 1 is the TV fragment, and anything else is a
 * ChannelItem. Each branch casts target, callback and dialog to fixed types, so mismatched
 * arguments throw ClassCastException.
 */
class HideCategoryClickListener(private val kind:Int, private val target:Any, private val callback:Any, private val dialog:Any):View.OnClickListener {

    override fun onClick(view:View) {
        when(kind) {
            0-> {
                (target as MovieCategoryHideListFragment).also {fragment->
                    (callback as OnBackPressedCallback).also { onBackPressedCallback ->
                        (dialog as MovieCategoryHideListFragment.ExitSaveDialog).also { exitSaveDialog->
                            val items = fragment.binding.seriesList.baseAdapter?.items as List<Category>
                            // An empty selection blocks saving, and nothing is saved or navigated.
                            // The dialog below still closes, so the user has to reopen it to try
                            // again.
                            if (fragment.viewModel.getSelectedCategoryIds(items).isEmpty()) Snackbar.make(fragment.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                            else {
                                fragment.viewModel.saveCategories(items)
                                Snackbar.make(fragment.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                                // Disabling the callback before navigating means it no longer
                                // receives back presses once the user leaves this screen.
                                onBackPressedCallback.isEnabled = false
                                fragment.navigate(R.id.action_settingsFragment_to_tvFragment)
                            }
                            // This runs after either branch, so the dialog closes even when the
                            // Snackbar reports a failed check.
                            exitSaveDialog.dialog.dismiss()
                        }
                    }
                }
            }
            1->{
                (target as TvCategoryHideListFragment).also {fragment->
                    (callback as OnBackPressedCallback).also { onBackPressedCallback ->
                        (dialog as TvCategoryHideListFragment.ExitSaveDialog).also { exitSaveDialog->
                            val items = fragment.binding.categoryList.baseAdapter?.items as List<Category>
                            // The ids are Strings, and the checks below run in order: empty, then
                            // no regular id, then the favorites rule.
                            val list = fragment.viewModel.getSelectedCategoryIds(items)
                            // only categories with an id above zero are regular ones
                            val hasRegularCategory = list.any { catId-> (catId.toIntOrNull()?:0) > 0 }
                            // Example: a selection of ["-2"] is not empty, but -2 is not above
                            // zero, so the custom-only warning is shown. An id that does not parse
                            // counts as 0 and is not regular either.
                            if (list.isEmpty()) Snackbar.make(fragment.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                            else if (!hasRegularCategory) Snackbar.make(fragment.requireView(), "You can't select only custom categories!", Snackbar.LENGTH_LONG).show()
                            else if (list[0]!="-2" || fragment.favoriteChannels.isNotEmpty()) {
                                // This is reached when the first selected id is not "-2", or when
                                // it is and the fragment holds favorite channels. A selection of
                                // ["-2","5"] with no favorite channels fails and shows the
                                // favorites warning instead.
                                fragment.viewModel.saveCategories(items)
                                Snackbar.make(fragment.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                                onBackPressedCallback.isEnabled = false
                                fragment.navigate(R.id.action_settingsFragment_to_tvFragment)
                            }
                            else Snackbar.make(fragment.requireView(), "There is no channels in Favorite categories", Snackbar.LENGTH_LONG).show()
                            exitSaveDialog.dialog.dismiss()
                        }
                    }
                }
            }
            else ->{
                (target as ChannelItem).also {item->
                    (callback as BaseSagaTvFragment).also { tvFragment->
                        (dialog as Dialog).let {shownDialog->
                            val bundle = Bundle()
                            // item.channel has to be Parcelable for putParcelable to accept it.
                            // The destination reads it under the key "channel".
                            bundle.putParcelable("channel", item.channel)
                            tvFragment.navigate(tvFragment.getNavigationIds().channelAction, bundle)
                            // dismiss removes the dialog for good, while
                            // SeriesCategoryClickListener uses hide for the same flow.
                            shownDialog.dismiss()
                        }
                    }
                }
            }
        }
    }
}
