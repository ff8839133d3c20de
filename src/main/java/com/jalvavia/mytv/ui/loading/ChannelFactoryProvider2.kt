/*
 * Picks the ViewModelProvider.Factory used to create a view model, preferring the lazily resolved
 * owner's default factory and falling back to the fragment's default factory.
 */
package com.jalvavia.mytv.ui.loading

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChannelFactoryProvider2(
    private val fragment: Fragment,
    private val viewModelStoreOwnerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Falls back to the fragment only when the resolved owner lacks
     * HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (viewModelStoreOwnerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment
                .defaultViewModelProviderFactory

}
