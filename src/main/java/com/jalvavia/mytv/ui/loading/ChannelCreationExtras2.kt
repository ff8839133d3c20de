/*
 * Supplies CreationExtras for view model creation: extrasProducer's result first, then the lazily
 * resolved owner's default extras, and CreationExtras.Empty as the last fallback.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChannelCreationExtras2(
    private val viewModelStoreOwnerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading viewModelStoreOwnerDelegate.value resolves the lazy owner on the first call and
     * reuses it afterwards.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (viewModelStoreOwnerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

}
