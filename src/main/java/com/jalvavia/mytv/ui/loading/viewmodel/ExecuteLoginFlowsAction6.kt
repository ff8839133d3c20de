/*
 * Keeps a reference to the loading view model for a suspending step accepting any nullable value.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal class ExecuteLoginFlowsAction6(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>
) {
    suspend fun invokeSuspend(value: Any?) {
        throw NullPointerException()
    }
}
