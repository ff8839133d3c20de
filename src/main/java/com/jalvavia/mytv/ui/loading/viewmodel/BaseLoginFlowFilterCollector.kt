/*
 * Maps login statuses to UI feedback: loading shows the try text, success shows the success text
 * and stores the result, and error shows a snackbar and then closes.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource
import com.jalvavia.data.Status

import kotlinx.coroutines.flow.FlowCollector

// Reports the login state and passes only successful resources downstream.
class BaseLoginFlowFilterCollector(
    private val collector: FlowCollector<Resource<*>>,
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when(value.status) {
            Status.SUCCESS -> {
                // The effect is set before the state. LoginResultFunction unwraps the data with
                // !!, so a SUCCESS with null data throws before anything is forwarded.
                viewModel.setEffect(LoginSuccessTextSupplier(viewModel))
                viewModel.setState(LoginResultFunction(value))
            }
            Status.ERROR -> {
                viewModel.setEffect(LoginFailureSnackbarSupplier(viewModel))
                // Closed is set after the snackbar, and the error resource is not forwarded.
                viewModel.setEffect(LoginClosedSupplier)
            }
            Status.LOADING -> {
                viewModel.setEffect(LoginTryTextSupplier(viewModel))
            }
            else -> {}
        }
        if(value.status == Status.SUCCESS) {
            collector.emit(value)
        }
    }
}
