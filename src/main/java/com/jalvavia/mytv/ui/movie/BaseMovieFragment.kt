/*
 * A base fragment for movie screens that pairs a category list with a grid of movies. It reads the
 * profile stored as JSON under "generalProfile" and collects that profile's movie categories,
 * rebuilding the category adapter on each emission. Grid clicks and selections go to listeners
 * that subclasses supply. Two focus flags track whether the grid or the category list holds focus,
 * and back-press handling reads them. Incoming event codes are mapped to three destination ids
 * that subclasses also supply.
 */
package com.jalvavia.mytv.ui.movie

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mytv.plustv.R
import com.jalvavia.base.BaseFragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.navigate
import com.jalvavia.extension.json
import com.jalvavia.mytv.databinding.CategoryGridBinding
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import adapter.CategoryAdapter
import events.FragmentBinder
import app.category.Category
import app.ui.adapter.MovieAdapter
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import java.util.LinkedHashMap

abstract class BaseMovieFragment :
    BaseFragment<CategoryGridBinding>(R.layout.fragment_movie) {
    lateinit var movieAdapter: MovieAdapter
    lateinit var categoryAdapter: CategoryAdapter
    val movieViewModel: MovieVM by activityViewModels()
    private val categoryViewModel by viewModels<CategoryVM>()
    private var optionAdapter: Category? = null
    lateinit var clickedCategory: Category
    @JvmField var isCategoryFocused = false
    private var isMovieFocused = false
    abstract val categoryClickListener: (Int) -> Unit
    abstract val itemClickListener: (ViewGroup?, View?, Int, Long) -> Unit
    abstract val itemSelectedListener: AdapterView.OnItemSelectedListener
    abstract val firstActionCode: Int
    abstract val secondActionCode: Int
    abstract val thirdActionCode: Int
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    private var cachedItems: LinkedHashMap<Any, Any> = linkedMapOf()
    override fun handleBackPressed(callback: OnBackPressedCallback) {
        // While the grid has focus back returns focus to the category list; from the category
        // list it leaves.
        if (isMovieFocused) {
            binding.categoryList.requestFocus()
        } else {
            // Disabling the callback first lets the dispatcher pass this press on, instead of
            // routing it back into this handler again.
            callback.isEnabled = false
            activity?.onBackPressed()
        }
    }

    @SuppressLint("ResourceType")
    override fun setupListeners() {
        // The !! throws if getString returns null, and decoding throws if the stored text is not a
        // valid Profile JSON object.
        val profileName = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).name
        val profileId = json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).id
        lifecycleScope.launch {
            // The profile id is passed as a string. Each value the flow emits replaces
            // categoryAdapter and rebinds the list, so the list shows the most recent emission.
            categoryViewModel.getCategories(
                json.decodeFromString<Profile>(requireContext().getPreferences().getString("generalProfile", "")!!).id.toString(),
                CategoryType.MOVIE,
                false
            ).collect { category ->
                categoryAdapter = CategoryAdapter(
                    requireContext(),
                    R.layout.item_category,
                    R.drawable.category_selected,
                    category
                )
                binding.categoryList.run {
                    adapter = categoryAdapter
                    setBaseAdapter(categoryAdapter)
                    setup(
                        adapter = categoryAdapter,
                        onItemClick = categoryClickListener
                    )
                    // Nothing clicked yet: preselect a position depending on the build's formula
                    if (clickedPosition == -1) {
                        val initialState =
                            if ("formula" == "free") 0 else 3
                        selectItem(initialState)
                    }
                    refresh()
                }
            }
        }

        binding.gridView.run {
            // The subclass's listener is read into a local once, when setupListeners runs, and the
            // wrapper calls that captured instance on every click.
            val itemClickListener = itemClickListener
            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                itemClickListener(parent, view, position, id)
            }
            onItemSelectedListener = itemSelectedListener
        }
        // When movies arrive and the clicked category row is still visible, focus moves into the
        // grid and the flags are set to match.
        movieViewModel.moviesLiveData.observe(viewLifecycleOwner) {
            if (binding.categoryList.isClickedViewVisible()) {
                binding.gridView.requestFocus()
                isCategoryFocused = false
                isMovieFocused = true
            }
        }
        // Any loss of grid focus sets the category flag, wherever focus actually goes, such as to
        // the header.
        binding.gridView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                isMovieFocused = true
                isCategoryFocused = false
            } else {
                isCategoryFocused = true
                isMovieFocused = false
            }
        }
        binding.header.actionView.setOnFocusChangeListener { _, _ ->
        }
    }

    // Maps incoming event codes to navigation destinations
    override fun handleEvent(event: FragmentBinder) {
        // F4 and 10093 share the first target, F7 and 10095 the third; any other code is
        // ignored.
        when (event.code) {
            KeyEvent.KEYCODE_F4 -> navigate(
                firstActionCode
            )

            KeyEvent.KEYCODE_F7 -> navigate(
                thirdActionCode
            )

            // 10083 is the only code that leads to secondActionCode.
            10083 -> navigate(
                secondActionCode
            )

            10093 -> navigate(
                firstActionCode
            )

            10095 -> navigate(
                thirdActionCode
            )
        }
    }

    fun measureGridView() {
        // Copies the scroll view's current width into the grid's layout params. If the scroll view
        // has not been laid out yet, its width reads as 0. Reassigning layoutParams makes the grid
        // lay out again.
        lifecycleScope.launch {
            val params = binding.gridView.layoutParams
            params.width = binding.scrollView.width
            binding.gridView.layoutParams = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass tears down the view, so cached entries do not outlive it.
        clearCache()
    }

    override fun clearCache() {
        cachedItems.clear()
    }
}
