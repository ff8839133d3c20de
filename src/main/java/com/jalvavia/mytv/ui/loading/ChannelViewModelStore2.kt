/*
 * Gives the owner's ViewModelStore, where the owner comes from a Lazy resolved once and then
 * reused.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChannelViewModelStore2(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore

}
