/*
 * Turns ownerProducer's result into a ViewModelStoreOwner by casting, which throws if the object
 * is not one.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.ViewModelStoreOwner

class ChannelStoreOwner2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
