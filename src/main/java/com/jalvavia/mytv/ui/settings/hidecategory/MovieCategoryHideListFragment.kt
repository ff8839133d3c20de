/*
 * Shows the movie categories of the profile saved as JSON under the "generalProfile" preference in
 * an editable list, and writes the user's edits back through CategoryVM. Categories arrive as a
 * flow, and each emission builds a new CategoryEditAdapter and wires it into seriesList. The
 * select-all, unselect-all and save buttons all work on whichever adapter was built last. The
 * profile id is decoded from preferences again at each use. showExitSaveDialog offers the same
 * save through a separate dialog.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import editcategory.CategoryEditAdapter
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.HeaderButtonsBinding
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber

@AndroidEntryPoint
class MovieCategoryHideListFragment : Hilt_MovieCategoryHideListFragment() {

    /**
     * Bundles the dialog's inflated button binding with the dialog itself, so the save listener
     * can reach both.
     */
    data class ExitSaveDialog(
        val binding: HeaderButtonsBinding,
        val dialog: Dialog
    )

    val viewModel: CategoryVM by viewModels()

    lateinit var editCategoryAdapter: CategoryEditAdapter

    /**
     * Stays -1 until the list reports a selection or any key event reaches the list.
     */
    private var selectedPosition = -1

    /**
     * Passed to seriesList.setup as the selection callback. The Timber tree check skips the debug
     * call when no tree is planted.
     */
    private val onSelectCategory: (Int) -> Unit = {
        if (Timber.treeCount > 0) {
            Timber.d("Position $it", null)
        }
        selectedPosition = it
    }

    override fun showExitSaveDialog(callback: OnBackPressedCallback) {
        // Builds the dialog by hand from the themed style and the header buttons layout, with the
        // soft keyboard kept hidden.
        val customDialog = Dialog(requireContext(), R.style.DialogTheme)
        val binding = HeaderButtonsBinding.inflate(LayoutInflater.from(requireContext()))

        customDialog.window?.setWindowAnimations(R.style.DialogAnimation)
        customDialog.setContentView(binding.root)
        customDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        val exitSaveDialog = ExitSaveDialog(binding, customDialog)

        // Confirming saves the selection (at least one category) and leaves for the TV screen.
        binding.saveButton.setOnClickListener(HideCategoryClickListener(0, this, callback, exitSaveDialog))
        // Cancel only dismisses the dialog and leaves the back callback untouched.
        binding.cancelButton.setOnClickListener {
            exitSaveDialog.dialog.dismiss()
        }
        customDialog.show()
    }

    override fun onCreateViewExtra() {
        lifecycleScope.launch {
            // The active profile is stored as JSON in the shared preferences
            val profileJson = requireContext().getPreferences().getString("generalProfile", "")!!
            // The trailing true is passed to getCategories unchanged along with the profile id and
            // the MOVIE type.
            val categoryList = viewModel.getCategories(
                json.decodeFromString<Profile>(profileJson).id,
                CategoryType.MOVIE,
                true
            )
            // Every emission replaces the adapter and repeats setup, so earlier unsaved edits held
            // by the old adapter are not carried over.
            categoryList.collect { categoryList ->
                editCategoryAdapter = CategoryEditAdapter(
                    context = requireContext(),
                    data = categoryList
                )
                binding.seriesList.setAdapter(editCategoryAdapter)
                val selectedProfileJson = requireContext()
                    .getPreferences().getString("generalProfile", "")!!
                binding.seriesList.setup(
                    onItemSelected = onSelectCategory,
                    profileId = json.decodeFromString<Profile>(selectedProfileJson).id,
                )
                binding.seriesList.setBaseAdapter(editCategoryAdapter)
            }
        }

        // Returning false leaves the key event to the list's own handling, and only the current
        // index is recorded.
        binding.seriesList.setOnKeyListener { _, _, _ ->
            selectedPosition = binding.seriesList.currentIndex
            false
        }

        // editCategoryAdapter is assigned only inside the collect block, so these buttons do
        // nothing before the first category emission has arrived.
        binding.selectAllButton.setOnClickListener {
            if (::editCategoryAdapter.isInitialized) editCategoryAdapter.selectAll(binding.seriesList)
        }

        binding.unselectAllButton.setOnClickListener {
            if (::editCategoryAdapter.isInitialized) editCategoryAdapter.unselectAll(binding.seriesList)
        }

        binding.saveButton.setOnClickListener {
            if (::editCategoryAdapter.isInitialized) lifecycleScope.launch {
                val profileJson = requireContext().getPreferences().getString("generalProfile", "")!!
                // Sends the adapter's edited entries for the current profile, then clears them
                // once updateCategories returns.
                viewModel.updateCategories(
                    profileId = json.decodeFromString<Profile>(profileJson).id,
                    categories = editCategoryAdapter.getEditedData()
                )
                editCategoryAdapter.resetEditedData()
            }
        }
    }
}
