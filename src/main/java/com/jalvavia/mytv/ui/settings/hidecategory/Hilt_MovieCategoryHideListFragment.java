/*
 * Binds the movie hide-categories list to ButtonListBinding and fragment_movie_category_hide_list;
 * all injection behaviour comes from BaseCategoryHideListFragment.
 */
package com.jalvavia.mytv.ui.settings.hidecategory;

import com.jalvavia.mytv.databinding.ButtonListBinding;
import com.mytv.plustv.R;

/** The movie hide-categories list's Hilt base: its layout. */
public abstract class Hilt_MovieCategoryHideListFragment extends BaseCategoryHideListFragment<ButtonListBinding> {
  public Hilt_MovieCategoryHideListFragment() {
    super(R.layout.fragment_movie_category_hide_list);
  }
}
