/*
 * Holds the shared loading view model for a suspending login-flow step that takes no parameters.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal class ExecuteLoginFlowsCoroutine(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>
) {
    suspend fun invokeSuspend() {
        throw NullPointerException()
    }
}
