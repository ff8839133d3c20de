/*
 * Builds the settings screen where TV categories are marked as hidden for the current profile.
 * When the view is created, a coroutine collects the TV categories from CategoryVM and wires a new
 * CategoryEditAdapter into the list on each emission. Only once that collection completes does it
 * load the channels of the "-2" sort for the same profile into favoriteChannels. The exit dialog
 * built here passes this fragment, the back callback and the dialog to HideCategoryClickListener,
 * which reads viewModel, binding.categoryList and favoriteChannels from outside the class.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import callbacks.SaveClickListener
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.EditCategoryBaseBinding
import com.jalvavia.mytv.databinding.HeaderButtonsBinding
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import dagger.hilt.android.AndroidEntryPoint
import editcategory.CategoryEditAdapter
import app.listeners.ActionClickListener
import app.listeners.CategoryClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber

@AndroidEntryPoint
class TvCategoryHideListFragment : BaseCategoryHideListFragment<EditCategoryBaseBinding>(R.layout.fragment_tv_category_hide_list) {
    val viewModel: CategoryVM by viewModels()

    @Inject
    lateinit var channelRepository: ChannelSortRepository

    /**
     * This stays empty until the coroutine in onCreateViewExtra fills it. A save whose first
     * selected id is "-2" before then shows the favorites warning.
     */
    var favoriteChannels:List<Channel> = listOf()

    /**
     * -1 means no row has been selected yet. It is updated by onCategorySelected through the
     * list's selection callback.
     */
    private var selectedPosition = -1

    private val onCategorySelected: (Int) -> Unit = {position->
        if (Timber.treeCount>0) Timber.d("Position $position", null)
        selectedPosition = position
    }

    /**
     * Assigned only when the category flow emits, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editCategoryAdapter: CategoryEditAdapter

    /**
     * Pairs the inflated header-button binding with its Dialog, so the save and cancel listeners
     * can close the dialog.
     */
    data class ExitSaveDialog(val binding: HeaderButtonsBinding,val dialog:Dialog)


    @SuppressLint("InflateParams")
    override fun showExitSaveDialog(onBackPressedCallback: OnBackPressedCallback) {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val themedInflater = LayoutInflater.from(requireContext())
        /**
         * Inflating with a null parent is what the InflateParams suppression covers. The layout
         * params come from setContentView instead.
         */
        val dialogBinding: HeaderButtonsBinding = DataBindingUtil.inflate(
            themedInflater, R.layout.fragment_exit_save_dialog, null, false
        )
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val exitSaveDialog = ExitSaveDialog(dialogBinding,dialog)
        /**
         * Kind 1 selects the TV branch of HideCategoryClickListener, which runs the empty,
         * custom-only and favorites checks and then dismisses this dialog.
         */
        dialogBinding.saveButton.setOnClickListener(HideCategoryClickListener(1,this,onBackPressedCallback,exitSaveDialog))
        dialogBinding.cancelButton.setOnClickListener(
            CategoryClickListener(13,exitSaveDialog)
        )
        dialog.show()
    }

    @Suppress("DuplicatedCode")
    override fun onCreateViewExtra() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.getCategories(json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile","")!!).id, CategoryType.TV,true).collect { categories ->
                editCategoryAdapter = CategoryEditAdapter(requireContext(), categories)
                // The same adapter also goes to setBaseAdapter below. baseAdapter is where the
                // save listener reads the Category items from.
                binding.categoryList.setAdapter(editCategoryAdapter)
                // The profile id is decoded again from the "generalProfile" preference, so it
                // matches the id used for getCategories.
                binding.categoryList.setup(onItemSelected = onCategorySelected, profileId = json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile","")!!).id)
                binding.categoryList.setBaseAdapter(editCategoryAdapter)
            }
            // "-2" is the favorite category
            favoriteChannels = channelRepository.getChannelSort(json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile","")!!).id,"-2").channels
        }
        binding.categoryList.setOnKeyListener(BackKeyListener(this,1))
        binding.selectAllButton.setOnClickListener(CategoryClickListener(12,this))
        binding.unselectAllButton.setOnClickListener(ActionClickListener(9,this))
        binding.saveButton.setOnClickListener(SaveClickListener(12,this))
    }
}
