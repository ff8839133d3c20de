/*
 * Wraps a lambda that produces a ViewModelStoreOwner as a Function0, calling it again on every
 * invoke.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.ViewModelStoreOwner

class LoadingFragmentViewModelsDefault2(
    private val producer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
