/*
 * Abstract base for series grid screens. When the view is created, it reads the stored profile
 * from preferences and starts collecting that profile's series categories into a
 * SeriesCategoryCollector. It then widens the grid to the scroll view's width and attaches
 * observers and listeners that each receive this fragment. Subclasses supply columnCount and
 * pageListener. A back press returns focus to the category list while search or the grid is
 * active, and otherwise goes to the activity.
 */
package com.jalvavia.mytv.ui.series

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import adapter.CategoryAdapter
import com.mytv.plustv.R
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.databinding.GridBinding
import com.jalvavia.mytv.ui.login.LoginItemClickListener
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import com.jalvavia.mytv.ui.movie.MovieObserver
import events.FragmentBinder
import focus.ChannelFocusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import androidx.navigation.NavController as Navigator
import app.category.Category
import series.SeriesAdapter

abstract class BaseSeriesFragment : BaseFragment<GridBinding>(R.layout.fragment_series) {

    var isSearchVisible: Boolean = false
    var isGridFocused: Boolean = false

    abstract val pageListener: (Int) -> Unit

    /**
     * Views keyed by Int; cleared in onDestroyView so no cached view outlives the destroyed view
     * hierarchy.
     */
    val viewCache = mutableMapOf<Int, View?>()


    lateinit var categoryAdapter: CategoryAdapter
    lateinit var seriesAdapter: SeriesAdapter
    lateinit var clickedCategory: Category
    /**
     * Fragment-scoped, while seriesViewModel is activity-scoped and so shared by fragments of the
     * same activity.
     */
    private val categoryViewModel: CategoryVM by viewModels()
    val seriesViewModel: SeriesVM by activityViewModels()
    lateinit var profileId: String
    lateinit var profile: Profile
    lateinit var navigator: Navigator

    abstract val columnCount: Int

    @SuppressLint("ResourceType")
    override fun onCreateViewExtra() {
        // The "generalProfile" preference must already hold a serialized Profile; profile,
        // profileId and profileName are each decoded from that same entry.
        profile = json.decodeFromString<Profile>(
            getPreferences(requireContext()).getString("generalProfile", "")!!
        )
        profileId = json.decodeFromString<Profile>(
            getPreferences(requireContext()).getString("generalProfile", "")!!
        ).id.toString()
        val profileName = json.decodeFromString<Profile>(
            getPreferences(requireContext()).getString("generalProfile", "")!!
        ).name

        // Collection runs in lifecycleScope, so it lasts until the flow completes or the
        // fragment's lifecycle ends.
        lifecycleScope.launch {
            initCategoryList()
        }

        // Dispatchers.Main posts this block, so it runs after onCreateViewExtra returns; a 1200 px
        // wide scroll view gives the grid a 1200 px width.
        lifecycleScope.launch(Dispatchers.Main) {
            val params = binding.gridView.layoutParams
            params.width = binding.scrollView.width
            binding.gridView.layoutParams = params
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        seriesViewModel.seriesLiveData.observe(viewLifecycleOwner, MovieObserver(3, this))
        binding.gridView.onItemClickListener = LoginItemClickListener(this, 1)


        binding.gridView.onFocusChangeListener = SeriesFocusListener(this)
        binding.includedLayout.searchButton.onFocusChangeListener = ChannelFocusListener(3, this)
    }

    override fun handleBackPressed(callback: OnBackPressedCallback) {
        // Either state pulls focus back to the category list instead of leaving the screen.
        if (isSearchVisible || isGridFocused) {
            binding.categoryList.requestFocus()
        } else {
            // The callback is disabled first so the activity's back dispatch skips it rather than
            // calling handleBackPressed again.
            callback.isEnabled = false
            activity?.onBackPressed()
        }
    }

    private suspend fun initCategoryList() {
        categoryViewModel.getCategories(profileId, CategoryType.SERIES, false)
            .collect(SeriesCategoryCollector(this))
    }

    override fun handleNavigationEvent(event: FragmentBinder) {
        // Maps the event code to the matching navigation action
        val navigationAction = when (event.code) {
            KeyEvent.KEYCODE_F4 -> R.id.action_seriesFragment_to_tvFragment
            KeyEvent.KEYCODE_F6 -> R.id.action_seriesFragment_to_movieFragment
            10083 -> R.id.action_seriesFragment_to_seriesSearchFragment
            10093 -> R.id.action_seriesFragment_to_tvFragment
            10094 -> R.id.action_seriesFragment_to_movieFragment
            else -> return
        }
        navigate(navigationAction)
    }

    /**
     * Repeats the width sync from onCreateViewExtra for callers that need the grid resized again
     * later.
     */
    fun measureGridView() {
        lifecycleScope.launch(Dispatchers.Main) {
            val params = binding.gridView.layoutParams
            params.width = binding.scrollView.width
            binding.gridView.layoutParams = params
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0

    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
