/*
 * Resolves CreationExtras by priority: a non-null producer result wins, then the owner's default
 * extras if it implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty when
 * neither supplies any.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoadingFragmentViewModelsDefault9(
    private val producer: (() -> CreationExtras)? = null,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return producer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
