/*
 * Wires the three category buttons of the settings screen once its view exists. The TV and movie
 * buttons get shared click listeners built from a number and this fragment. The series button
 * swaps SeriesCategoryHideListFragment into settings_frame_layout through the activity's fragment
 * manager.
 */
package com.jalvavia.mytv.ui.settings

import android.view.View
import app.listeners.ActionClickListener
import app.listeners.CategoryClickListener
import com.jalvavia.base.BaseFragment
import com.jalvavia.mytv.databinding.FragmentSettingsBinding
import com.jalvavia.mytv.ui.settings.hidecategory.SeriesCategoryHideListFragment
import com.mytv.plustv.R

/**
 * The edit-categories screen of the app settings: it opens the TV, movie or series
 * hide-categories list in its frame (settings_frame_layout).
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun onCreateViewExtra() {
        val root = binding.root
        root.findViewById<View>(R.id.tv_categories_button).setOnClickListener(CategoryClickListener(8, this))
        root.findViewById<View>(R.id.movie_categories_button).setOnClickListener(ActionClickListener(7, this))
        // Each click builds a new list fragment and replaces whatever the frame held, without
        // adding to the back stack.
        root.findViewById<View>(R.id.series_categories_button).setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.settings_frame_layout, SeriesCategoryHideListFragment())
                .commit()
        }
    }
}
