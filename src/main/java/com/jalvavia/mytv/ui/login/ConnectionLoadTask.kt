/*
 * Fetches backup connections from the device repository and routes each emitted state into
 * CodeConnectionCollector.
 */
package com.jalvavia.mytv.ui.login

internal class ConnectionLoadTask(private val fragment: BaseLoginFragment) {

    internal suspend fun run() {
        fragment.deviceViewModel.repository
            .getBackupConnections()
            .collect(CodeConnectionCollector(fragment))
    }

}
