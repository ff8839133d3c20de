/*
 * Builds the loading-text effect that the TV-category collector sets on SUCCESS, using
 * loading_tv_categories_downloaded resolved through the view model's getString each time it is
 * invoked.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class TvCategoryTextSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
        return ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect(
            viewModel.getString(R.string.loading_tv_categories_downloaded))
    }
}
