/*
 * Ignores the content of every emitted value and sets the Reset effect from
 * ExecuteLoginFlowsResetSupplier once per emission.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteLoginFlowsCollector(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.setEffect(ExecuteLoginFlowsResetSupplier)
    }
}
