/*
 * Requests channels from tvChannelsBaseUseCase for profileId with FavoritesType.Adult.value.
 * BaseTvChannelsFlowSupplier calls the same use case with FavoritesType.TV.value instead.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseTvAdultChannelsFlowSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<*>> {
    override fun invoke(): Flow<Resource<*>> =
        BaseTvAdultChannelsFlowFilter(
            viewModel.tvChannelsBaseUseCase.baseInvoke(viewModel.profileId,
                FavoritesType.Adult.value
            ),
            viewModel
        )
}
