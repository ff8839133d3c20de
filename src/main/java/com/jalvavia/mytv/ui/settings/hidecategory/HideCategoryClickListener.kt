package com.jalvavia.mytv.ui.settings.hidecategory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.channels.ChannelItem
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.ButtonListBinding
import com.jalvavia.mytv.databinding.EditCategoryBaseBinding
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment
import app.category.Category2 as Category

/**
 * kind selects the branch: 0 is the movie fragment, 1 is the TV fragment, and anything else is a
 * ChannelItem. Each branch casts control, callback and itemView to fixed types, so mismatched
 * arguments throw ClassCastException.
 */
class HideCategoryClickListener(private val kind:Int, private val control:Any, private val callback:Any, private val itemView:Any):View.OnClickListener {

    override fun onClick(view:View) {
        when(kind) {
            0-> {
                (control as MovieCategoryHideListFragment).also {curr->
                    (callback as OnBackPressedCallback).also { onBackPressedCallback ->
                        (itemView as MovieCategoryHideListFragment.ExitSaveDialog).also { exitSaveDialog->
                            val items = (curr.binding as ButtonListBinding).seriesList.baseAdapter?.items as List<Category>
                            if (curr.viewModel.getSelectedCategoryIds(items).isEmpty()) Snackbar.make(curr.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                            else {
                                curr.viewModel.saveCategories(items)
                                Snackbar.make(curr.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                                onBackPressedCallback.isEnabled = false
                                curr.navigate(R.id.action_settingsFragment_to_tvFragment)
                            }
                            exitSaveDialog.dialog.dismiss()
                        }
                    }
                }
            }
            1->{
                (control as TvCategoryHideListFragment).also {curr->
                    (callback as OnBackPressedCallback).also { onBackPressedCallback ->
                        (itemView as TvCategoryHideListFragment.ExitSaveDialog).also { exitSaveDialog->
                            val items = (curr.binding as EditCategoryBaseBinding).categoryList.baseAdapter?.items as List<Category>
                            val list = curr.viewModel.getSelectedCategoryIds(items)
                            // only categories with an id above zero are regular ones
                            val hasRegularCategory = list.any { catId-> (catId.toIntOrNull()?:0) > 0 }
                            if (list.isEmpty()) Snackbar.make(curr.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                            else if (!hasRegularCategory) Snackbar.make(curr.requireView(), "You can't select only custom categories!", Snackbar.LENGTH_LONG).show()
                            else if (list[0]!="-2" || curr.favoriteChannels.isNotEmpty()) {
                                curr.viewModel.saveCategories(items)
                                Snackbar.make(curr.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                                // Disabled before navigating so this callback stops intercepting
                                // back presses.
                                onBackPressedCallback.isEnabled = false
                                curr.navigate(R.id.action_settingsFragment_to_tvFragment)
                            }
                            else Snackbar.make(curr.requireView(), "There is no channels in Favorite categories", Snackbar.LENGTH_LONG).show()
                            // Runs on every outcome, so the dialog closes even after a validation
                            // message.
                            exitSaveDialog.dialog.dismiss()
                        }
                    }
                }
            }
            else ->{
                (control as ChannelItem).also {curr->
                    (callback as BaseSagaTvFragment).also { callBack->
                        (itemView as Dialog).let {dialog->
                            val bundle = Bundle()
                            // The destination reads the channel as a Parcelable under "channel".
                            bundle.putParcelable("channel", curr.channel)
                            callBack.navigate(callBack.getNavigationIds().channelAction, bundle)
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }
}
