/*
 * Suspend function object that looks up connections for the fragment's current providerCode and
 * hands each result to DeviceConnectionCollector; the given scope is unused.
 */
package com.jalvavia.mytv.ui.login

import kotlinx.coroutines.CoroutineScope

internal class ProviderConnectionTask(
    private val fragment: BaseLoginFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The code button's coroutine (LoginClickListener). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        fragment.deviceViewModel.repository
            .getConnectionsByCode(fragment.providerCode)
            .collect(DeviceConnectionCollector(fragment))
    }
}
