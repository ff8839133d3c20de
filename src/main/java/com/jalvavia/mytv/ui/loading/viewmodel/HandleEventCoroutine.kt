/*
 * invokeSuspend requires the event to be InsertProfile. Any other ProfileEvent subtype fails the
 * cast with a ClassCastException before anything else runs.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal class HandleEventCoroutine(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
    private val event: ProfileLoadingContract.ProfileEvent
) {
    suspend fun invokeSuspend() {
        event as ProfileLoadingContract.ProfileEvent.InsertProfile
        throw NullPointerException()
    }
}
