package com.jalvavia.mytv.ui.settings.hidecategory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import channellist.ChannelItem
import com.google.android.material.snackbar.Snackbar
import com.mytv.plustv.R
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.ButtonBarBinding
import com.jalvavia.mytv.ui.tv.BaseModernTvFragment
import com.jalvavia.mytv.ui.tv.base.BaseSagaTvFragment
import app.category.Category2 as Category
import com.jalvavia.tvmanager.data.Channel

/**
 * Argument order differs from HideCategoryClickListener: payload comes first, then control. Kind 0
 * expects the series fragment, kind 1 a Channel with BaseModernTvFragment, and anything else a
 * ChannelItem with BaseSagaTvFragment.
 */
class SeriesCategoryClickListener(private val kind:Int, private val payload:Any, private val control:Any, private val itemView:Any):View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0-> {
                (payload as SeriesCategoryHideListFragment).also {curr->
                    (control as OnBackPressedCallback).also { onBackPressedCallback ->
                        (itemView as SeriesCategoryHideListFragment.ExitSaveDialog).also { exitSaveDialog->
                            val items = (curr.binding as ButtonBarBinding).listView.baseAdapter?.items as List<Category>
                            // Only emptiness is checked here. There is no regular-category or
                            // favorites check.
                            if (curr.viewModel.getSelectedCategoryIds(items).isEmpty()) Snackbar.make(curr.requireView(), "You must select at least a category!", Snackbar.LENGTH_LONG).show()
                            else {
                                curr.viewModel.saveCategories(items)
                                Snackbar.make(curr.requireView(), "Saved Successfully!", Snackbar.LENGTH_LONG).show()
                                // Disabled before navigating so the callback no longer handles
                                // back presses.
                                onBackPressedCallback.isEnabled = false
                                curr.navigate(R.id.action_settingsFragment_to_tvFragment)
                            }
                            // Dismissed on both outcomes, including after the warning Snackbar.
                            exitSaveDialog.dialog.dismiss()
                        }
                    }
                }
            }
            1 ->{
                (payload as Channel).also {curr->
                    (control as BaseModernTvFragment).also { callBack->
                        (itemView as Dialog).let {dialog->
                            val bundle = Bundle()
                            // The Channel itself is passed here. The else branch unwraps it from a
                            // ChannelItem.
                            bundle.putParcelable("channel", curr)
                            callBack.navigate(callBack.getChannelActionId(), bundle)
                            dialog.hide()
                        }
                    }
                }
            }
            else ->{
                (payload as ChannelItem).also {curr->
                    (control as BaseSagaTvFragment).also { callBack->
                        (itemView as Dialog).let {dialog->
                            val bundle = Bundle()
                            bundle.putParcelable("channel", curr.channel)
                            callBack.navigate(callBack.getNavigationIds().channelAction, bundle)
                            dialog.hide()
                        }
                    }
                }
            }
        }
    }
}
