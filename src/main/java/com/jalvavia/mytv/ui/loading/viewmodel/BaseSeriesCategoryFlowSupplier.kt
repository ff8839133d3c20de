/*
 * Creates the series-category flow for the view model's profileId and wraps it in
 * BaseSeriesCategoryFlowFilter for status effects and success-only forwarding.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseSeriesCategoryFlowSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<*>> {
    override fun invoke(): Flow<Resource<*>> =
        BaseSeriesCategoryFlowFilter(viewModel.seriesCategoryBaseUseCase.baseInvoke(viewModel.profileId), viewModel)
}
