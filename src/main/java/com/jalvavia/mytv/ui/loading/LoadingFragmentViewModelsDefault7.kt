/*
 * Adapts a ViewModelStoreOwner-producing lambda to Function0, running the lambda anew each time.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.ViewModelStoreOwner

class LoadingFragmentViewModelsDefault7(
    private val producer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
