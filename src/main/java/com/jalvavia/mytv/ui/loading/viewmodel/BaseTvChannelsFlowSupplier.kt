/*
 * Requests channels from tvChannelsBaseUseCase for profileId with FavoritesType.TV.value and wraps
 * the flow in BaseTvChannelsFlowFilter.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseTvChannelsFlowSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<*>> {
    override fun invoke(): Flow<Resource<*>> =
        BaseTvChannelsFlowFilter(
            viewModel.tvChannelsBaseUseCase.baseInvoke(viewModel.profileId,
                FavoritesType.TV.value
            ),
            viewModel
        )
}
