/*
 * Lets the user pick which series categories stay visible for the profile saved in preferences.
 * The category flow drives the list: each emission builds a fresh adapter and wires it into the
 * list view. The header buttons then act on whichever adapter is current. Going back shows a
 * save-or-cancel dialog whose save action receives the back callback.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import editcategory.CategoryEditAdapter
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.HeaderButtonsBinding
import app.listeners.CategoryClickListener
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber

class SeriesCategoryHideListFragment :
    Hilt_SeriesCategoryHideListFragment() {

    /**
     * Kept as a named delegate so the view model is created lazily on first access and scoped to
     * this fragment.
     */
    private val viewModelDelegate = viewModels<CategoryVM>()
    val viewModel: CategoryVM by viewModelDelegate

    /**
     * Stays -1 until the list reports a selection through onSelectCategory.
     */
    private var selectedPosition: Int = -1
    val onSelectCategory: (Int) -> Unit = {
        if (Timber.treeCount > 0) {
            Timber.d("Position $it", null)
        }
        selectedPosition = it
    }
    /**
     * Set only once the category flow first emits (the select-all and clear buttons do nothing
     * before). They use whichever adapter is current at that moment.
     */
    lateinit var editCategoryAdapter: CategoryEditAdapter

    override fun onCreateViewExtra() {
        lifecycleScope.launch {
            // The profile is stored as JSON under "generalProfile", so the id comes from decoding
            // it into a Profile.
            val profileId = getPreferences(requireContext())
                .getString("generalProfile", "")
                .let {
                    json.decodeFromString<Profile>(it!!)
                }
                .id

            // The true argument and the SERIES type are passed through unchanged; each emitted
            // list is handled by the collect block below.
            viewModel
                .getCategories(
                    profileId,
                    CategoryType.SERIES,
                    true
                )
                .collect {
                    // A new adapter replaces the field on every emission, so the buttons and
                    // listeners act on the latest list.
                    editCategoryAdapter = CategoryEditAdapter(requireContext(), it)
                    viewBinding.listView.apply {
                        setAdapter(editCategoryAdapter)

                        // The profile id is read from preferences again here rather than reusing
                        // profileId, so each emission sees the value stored at that moment.
                        setup(
                            onItemSelected = onSelectCategory,
                            profileId = getPreferences(requireContext())
                                .getString("generalProfile", "")
                                .let {
                                    json.decodeFromString<Profile>(it!!)
                                }
                                .id
                        )

                        setBaseAdapter(editCategoryAdapter)
                    }
                }
        }

        viewBinding.apply {
            listView.setOnKeyListener(
                SeriesCategoryKeyListener(this@SeriesCategoryHideListFragment)
            )
            // Saves with the series rule (at least one category shown).
            firstButton.setOnClickListener(CategoryClickListener(11, this@SeriesCategoryHideListFragment))

            secondButton.setOnClickListener {
                // Clicks arriving before the first emission are ignored because the adapter is not
                // yet assigned.
                if (::editCategoryAdapter.isInitialized) editCategoryAdapter.toggleAllItems()
            }

            thirdButton.setOnClickListener {
                if (::editCategoryAdapter.isInitialized) editCategoryAdapter.deselectAllItems()
            }
        }
    }

    override fun showExitSaveDialog(callback: OnBackPressedCallback) {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)

        // The exit dialog layout is inflated through HeaderButtonsBinding, and that binding
        // supplies the save and cancel buttons.
        val dialogBinding = DataBindingUtil
            .inflate<HeaderButtonsBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.fragment_exit_save_dialog,
                null,
                false
            )
        dialog.window?.apply{
            setWindowAnimations(R.style.DialogAnimation)
        }

        dialog.setContentView(dialogBinding.root)
        dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }


        // Bundles the binding with the dialog so the save listener can close the dialog it belongs
        // to.
        val exitSaveDialog = ExitSaveDialog(dialogBinding, dialog)


        dialogBinding.run {
            // Confirming saves the selection (at least one category) and leaves for the TV screen.
            saveButton.setOnClickListener(SeriesCategoryClickListener(0, this@SeriesCategoryHideListFragment, callback, exitSaveDialog))

            // Cancel only dismisses the dialog: the back callback is not invoked and nothing is
            // saved.
            cancelButton.setOnClickListener {
                exitSaveDialog.dialog.dismiss()
            }
        }

        dialog.show()
    }

    data class ExitSaveDialog(
        val binding: HeaderButtonsBinding,
        val dialog: Dialog,
    )
}
