/*
 * Returns the deleteChannelsForRefreshUseCase flow as it is; unlike the download suppliers, it
 * adds no status effects or success-only filtering.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseDeleteChannelsForRefreshSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<Array<out Unit>>> {
    override fun invoke(): Flow<Resource<Array<out Unit>>> = viewModel.deleteChannelsForRefreshUseCase.baseInvoke()
}
