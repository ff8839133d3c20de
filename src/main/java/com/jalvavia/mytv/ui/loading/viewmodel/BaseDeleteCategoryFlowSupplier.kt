/*
 * Returns the flow from the view model's deleteAllCategoriesAndSettingUseCase as it is, so every
 * Resource status reaches the caller and no effects are set here.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseDeleteCategoryFlowSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<Array<out Unit>>> {
    override fun invoke(): Flow<Resource<Array<out Unit>>> = viewModel.deleteAllCategoriesAndSettingUseCase.baseInvoke()
}
