/*
 * Keeps a reference to the loading view model for a suspending login-flow step taking Unit.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal class ExecuteLoginFlowsAction2(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>
) {
    suspend fun invokeSuspend(value: Unit) {
        throw NullPointerException()
    }
}
