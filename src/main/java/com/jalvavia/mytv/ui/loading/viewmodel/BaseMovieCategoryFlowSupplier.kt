/*
 * Creates the movie-category flow for the view model's profileId and wraps it in
 * BaseMovieCategoryFlowFilter for status effects and success-only forwarding.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseMovieCategoryFlowSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<*>> {
    override fun invoke(): Flow<Resource<*>> =
        BaseMovieCategoryFlowFilter(viewModel.movieCategoryBaseUseCase.baseInvoke(viewModel.profileId), viewModel)
}
