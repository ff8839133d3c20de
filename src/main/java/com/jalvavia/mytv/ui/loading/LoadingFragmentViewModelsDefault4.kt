/*
 * Supplies CreationExtras in this order: the optional producer's result, then the lazily resolved
 * owner's default extras when it offers them, else CreationExtras.Empty. The owner is resolved
 * only when producer gives nothing.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoadingFragmentViewModelsDefault4(
    private val producer: (() -> CreationExtras)? = null,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
