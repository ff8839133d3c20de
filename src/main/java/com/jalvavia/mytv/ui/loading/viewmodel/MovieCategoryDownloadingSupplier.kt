/*
 * Supplies the effect that switches the loading screen's text to the movie-category downloading
 * message, resolving the string through the view model on each call.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class MovieCategoryDownloadingSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
    /**
     * Used for the LOADING status of the movie category request.
     */
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
        return ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect(viewModel.getString(R.string.loading_movie_categories_downloading))
    }
}
