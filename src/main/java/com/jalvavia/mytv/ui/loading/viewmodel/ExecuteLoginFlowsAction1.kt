/*
 * Holds the shared loading view model for a suspending login-flow step that takes a Unit value.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal class ExecuteLoginFlowsAction1(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>
) {
    suspend fun invokeSuspend(value: Unit) {
        throw NullPointerException()
    }
}
