/*
 * Lets the user pick one of the current profile's categories and favourite the channel passed in
 * the arguments into it. On view creation, a coroutine reads the profile from preferences, loads
 * its categories through the category DAO and binds them to the list via CategoryAdapter. A click
 * favourites the channel through the activity-scoped ChannelVM, sends FAV_CHANNEL and dismisses
 * the dialog.
 */
package com.jalvavia.mytv.ui.tv.category

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mytv.plustv.R
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.FavCategoryBindingBase
import com.jalvavia.mytv.ui.tv.ext.ChannelActionType
import com.jalvavia.mytv.ui.tv.ext.sendChannelAction
import com.jalvavia.mytv.ui.tv.viewmodel.ChannelVM
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import adapter.CategoryAdapter

@AndroidEntryPoint
class SelectFavCategoryFragment :
    Dialog_BaseFullscreen<FavCategoryBindingBase>(R.layout.fragment_select_fav_category) {

    /**
     * Fragment-scoped, used only to reach the category DAO.
     */
    private val categoryViewModel by viewModels<CategoryVM>()
    /**
     * Shared with the host activity, so the favourite change is visible beyond this dialog.
     */
    private val channelViewModel by activityViewModels<ChannelVM>()

    // Adapters
    private lateinit var categoryAdapter: CategoryAdapter

    private lateinit var selectedChannel: Channel

    @SuppressLint("ResourceType")
    override fun onViewCreatedExtra() {
        // The "channel" argument is required; without it this line throws before anything loads.
        selectedChannel = arguments?.getParcelable("channel")!!

        uiScope.launch {

            // Load categories data of the current profile
            val profileJson = requireContext().getPreferences().getString("generalProfile", "")!!
            val profileId = json.decodeFromString<Profile>(profileJson).id
            val list = categoryViewModel.repository.dao.getCategoriesByProfileId(profileId)

            // Initialize adapter - first parameter is context, second is layout ID
            categoryAdapter =
                CategoryAdapter(
                    requireContext(),
                    R.layout.item_category,
                    R.drawable.category_selected,
                    list
                )

            // Setup category list
            binding.categoryList.adapter = categoryAdapter
            binding.update()

            // Set the adapter and click listener
            binding.categoryList.setBaseAdapter(categoryAdapter)
            // The coroutine is suspended for 100 ms between handing the adapter to the list and
            // calling setup.
            delay(100L)

            binding.categoryList.setup()
            // The click handler is attached only after setup, so it runs only once the adapter has
            // been built and assigned.
            binding.categoryList.setItemClicked(itemClickListener)

        }
    }

    /**
     * The profile is read again at click time, and the dialog closes after the action is sent.
     */
    private val itemClickListener: (Int) -> Unit = {
        val item = categoryAdapter.getItem(it)
        val profileJson = requireContext().getPreferences().getString("generalProfile", "")!!
        channelViewModel.favChannel(json.decodeFromString<Profile>(profileJson), item, selectedChannel)
        sendChannelAction(ChannelActionType.FAV_CHANNEL, selectedChannel)
        dismiss()
    }

}
