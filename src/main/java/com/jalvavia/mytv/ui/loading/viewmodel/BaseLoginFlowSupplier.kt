/*
 * Builds the login flow. Host, username and password each pass through loginUseCase.different,
 * then go to loginBaseUseCase.baseInvoke with an empty set, and BaseLoginFlowFilter wraps the
 * result.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

import kotlinx.coroutines.flow.Flow

internal class BaseLoginFlowSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> Flow<Resource<*>> {
    override fun invoke(): Flow<Resource<*>> =
        BaseLoginFlowFilter(
            viewModel.loginBaseUseCase.baseInvoke(viewModel.loginUseCase.different(viewModel.baseHost), viewModel.loginUseCase.different(viewModel.baseUsername), viewModel.loginUseCase.different(viewModel.basePassword), setOf()),
            viewModel
        )
}
