package com.jalvavia.mytv.ui.login

internal class ProviderConnectionTask(
    private val fragment: BaseLoginFragment,
) {

    /**
     * Reads providerCode when called. The collector clears it as soon as the first status arrives.
     */
    internal suspend fun run() {
        fragment.deviceViewModel.repository
            .getConnectionsByCode(fragment.providerCode)
            .collect(DeviceConnectionCollector(fragment))
    }
}
