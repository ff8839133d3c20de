/*
 * A stateless supplier that returns the shared Closed.INSTANCE effect, the same object that
 * LoginClosedSupplier returns.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal object HandleEventClosedSupplier : () -> ProfileLoadingContract.ProfileEffect.Closed {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.Closed {
        return ProfileLoadingContract.ProfileEffect.Closed.INSTANCE
    }
}
