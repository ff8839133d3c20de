/*
 * Binds the series hide-categories list to ButtonBarBinding and
 * fragment_series_category_hide_list; all injection behaviour comes from
 * BaseCategoryHideListFragment.
 */
package com.jalvavia.mytv.ui.settings.hidecategory;

import com.jalvavia.mytv.databinding.ButtonBarBinding;
import com.mytv.plustv.R;

/** The series hide-categories list's Hilt base: its layout. */
public abstract class Hilt_SeriesCategoryHideListFragment extends BaseCategoryHideListFragment<ButtonBarBinding> {
  public Hilt_SeriesCategoryHideListFragment() {
    super(R.layout.fragment_series_category_hide_list);
  }
}
