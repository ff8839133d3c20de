/*
 * A stateless supplier object that returns the shared Reset.INSTANCE effect each time it is
 * invoked.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal object ExecuteLoginFlowsResetSupplier : () -> ProfileLoadingContract.ProfileEffect.Reset {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.Reset {
        return ProfileLoadingContract.ProfileEffect.Reset.INSTANCE
    }
}
