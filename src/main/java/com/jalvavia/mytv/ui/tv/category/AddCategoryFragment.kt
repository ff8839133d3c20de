/*
 * Creates a user TV category from the dialog's name field when save is pressed. The profile is
 * read from the stored generalProfile JSON, and a new id and sort number are derived from the
 * profile's existing categories. The category is stored before the optional channel is added to
 * it. The TV screen is sent ADD_CATEGORY only when a channel was passed, and the dialog then
 * closes.
 */
package com.jalvavia.mytv.ui.tv.category

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.category.Category
import app.listeners.ActionClickListener
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.FragmentAddCategoryBinding
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.mytv.ui.tv.ext.sendChannelAction
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.mytv.ui.tv.viewmodel.addCategory
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.mytv.plustv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The new-category dialog of the TV screen: the typed name becomes a TV category of the user's
 * (created), last in the list, and the channel given as "channel" is put into it. The TV screen is
 * handed the change (ADD_CATEGORY) and lists the new category.
 */
@AndroidEntryPoint
class AddCategoryFragment : Dialog_BaseFullscreen<FragmentAddCategoryBinding>(R.layout.fragment_add_category) {

    private val categoryViewModel by viewModels<CategoryVM>()
    private val channelViewModel by activityViewModels<ChannelVM>()

    override fun onViewCreatedExtra() {
        binding.saveButton.setOnClickListener(ActionClickListener(10, this))
    }

    companion object {
        /** The user's categories take ids from -10 down, below the fixed ones. */
        @JvmStatic
        fun addCategory(fragment: AddCategoryFragment) {
            val name = fragment.binding.nameInput.text.toString().trim()
            // A blank or whitespace-only name leaves the dialog open and stores nothing.
            if (name.isEmpty()) return
            val profile = json.decodeFromString<Profile>(fragment.requireContext().getPreferences().getString("generalProfile", "")!!)
            val channel = fragment.arguments?.getParcelable<Channel>("channel")
            fragment.uiScope.launch {
                val categories = fragment.categoryViewModel.repository.dao.getCategoriesByProfileId(profile.id)
                // Ids that are not whole numbers are ignored. With none below -9 the new id is
                // -10; with "-10" and "-12" present the lowest is -12, so the new id is -13.
                val id = minOf(-9, categories.mapNotNull { it.categoryId?.toIntOrNull() }.minOrNull() ?: -9) - 1
                // The new category sorts last: numbers 1, 4 and 2 give 5, and no numbered
                // categories give 1.
                val number = (categories.mapNotNull { it.number }.maxOrNull() ?: 0) + 1
                val category = Category(null, id.toString(), profile.id, number, name, null, CategoryType.TV, false, false, false, true)
                // Stored before the TV screen is told, so that it reads the new category back.
                fragment.channelViewModel.addCategory(category).join()
                if (channel != null) fragment.channelViewModel.favChannel(profile, category, channel)
                // Without a channel argument nothing is sent, so the TV screen is not told.
                channel?.let { fragment.sendChannelAction(ChannelActionType.ADD_CATEGORY, it) }
                fragment.dismiss()
            }
        }
    }
}
