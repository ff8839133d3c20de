/*
 * Holds the shared loading view model for a suspending login-flow step taking a nullable value.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal class ExecuteLoginFlowsAction5(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>
) {
    suspend fun invokeSuspend(value: Any?) {
        throw NullPointerException()
    }
}
