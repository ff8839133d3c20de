/*
 * Reads the stored profile once, then builds a new adapter for the list from every emission of
 * that profile's TV categories. Each adapter saves its whole item list through the view model
 * whenever it reports a change.
 */
package com.jalvavia.mytv.ui.tv.settings

import adapter.CategoryAdapter
import android.database.DataSetObserver
import androidx.fragment.app.viewModels
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.FragmentTvSettingsBinding
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.mytv.plustv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The TV settings: all the profile's TV categories, hidden ones dimmed; the centre key shows or
 * hides the selected one (TvSettingsKeyListener), and each change is stored.
 */
@AndroidEntryPoint
class TvSettingsFragment : Hilt_TvSettingsFragment<FragmentTvSettingsBinding>() {

    private val categoryViewModel: CategoryVM by viewModels()

    /**
     * Holds the last value passed to the list's onItemSelected callback and starts at 0.
     */
    @JvmField
    var selectedPosition = 0

    private lateinit var categoryAdapter: CategoryAdapter

    /**
     * Throws until the first category emission has built an adapter.
     */
    fun getCategoryAdapter() = categoryAdapter

    override fun setupViews() {
        binding.categoryList.setup(onItemSelected = { selectedPosition = it })
        binding.categoryList.setOnKeyListener(TvSettingsKeyListener(this))
        // The decode succeeds only if the stored generalProfile holds a serialized Profile.
        val profile = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!)
        fragmentScope.launch {
            categoryViewModel.getCategories(profile.id, CategoryType.TV, true).collect {
                categoryAdapter = CategoryAdapter(requireContext(), R.layout.item_category, R.drawable.category_selected, it)
                // Each emission gets its own adapter and observer, and notifyDataSetChanged on
                // that adapter calls saveCategories with all of its items.
                categoryAdapter.registerDataSetObserver(object : DataSetObserver() {
                    override fun onChanged() = categoryViewModel.saveCategories(categoryAdapter.items)
                })
                binding.categoryList.setup(adapter = categoryAdapter)
            }
        }
    }
}
