/*
 * Handles clicks for the series hide-category save dialog and for opening a channel from a dialog.
 * Kind 0 follows the movie save flow. An empty selection shows a Snackbar; otherwise the
 * categories are saved, the back-press callback is disabled and the fragment navigates to the TV
 * screen. The dialog is dismissed either way. The other two branches put a channel into a Bundle
 * under "channel", navigate with the fragment's channel action and then hide the dialog. They
 * differ only in whether the channel is given directly or taken from a ChannelItem.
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
import com.jalvavia.tvmanager.data.Channel

/**
 * The same arguments as HideCategoryClickListener: target, callback and dialog. Kind 0 expects the
 * series fragment, kind 1 a Channel with BaseSagaTvFragment, and anything else a
 * ChannelItem with BaseSagaTvFragment.
 */
class SeriesCategoryClickListener(private val kind:Int, private val target:Any, private val callback:Any, private val dialog:Any):View.OnClickListener {

    /**
     * view is nullable here and never read, so a null view changes nothing.
     */
    override fun onClick(view: View?) {
        when(kind) {
            0-> {
                (target as SeriesCategoryHideListFragment).also {fragment->
                    (callback as OnBackPressedCallback).also { onBackPressedCallback ->
                        (dialog as SeriesCategoryHideListFragment.ExitSaveDialog).also { exitSaveDialog->
                            val items = fragment.binding.listView.baseAdapter?.items as List<Category>
                            // Only emptiness is checked. Unlike the TV flow, a selection made up
                            // only of custom categories is accepted.
                            if (fragment.viewModel.getSelectedCategoryIds(items).isEmpty()) Snackbar.make(fragment.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                            else {
                                // The full adapter list is passed, not just the selected ids, so
                                // the view model works out the selection itself when saving.
                                fragment.viewModel.saveCategories(items)
                                Snackbar.make(fragment.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                                onBackPressedCallback.isEnabled = false
                                fragment.navigate(R.id.action_settingsFragment_to_tvFragment)
                            }
                            exitSaveDialog.dialog.dismiss()
                        }
                    }
                }
            }
            1 ->{
                (target as Channel).also {channel->
                    (callback as BaseSagaTvFragment).also { tvFragment->
                        (dialog as Dialog).let {shownDialog->
                            val bundle = Bundle()
                            // The Channel is stored as given, so it must be Parcelable.
                            bundle.putParcelable("channel", channel)
                            tvFragment.navigate(tvFragment.getNavigationIds().channelAction, bundle)
                            // hide makes the dialog invisible but keeps it alive, so show() can
                            // bring the same instance back.
                            shownDialog.hide()
                        }
                    }
                }
            }
            else ->{
                (target as ChannelItem).also {item->
                    (callback as BaseSagaTvFragment).also { tvFragment->
                        (dialog as Dialog).let {shownDialog->
                            val bundle = Bundle()
                            bundle.putParcelable("channel", item.channel)
                            tvFragment.navigate(tvFragment.getNavigationIds().channelAction, bundle)
                            // This also hides rather than dismisses, which matches the kind 1
                            // branch.
                            shownDialog.hide()
                        }
                    }
                }
            }
        }
    }
}
