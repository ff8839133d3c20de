/*
 * A stateless log effect with a fixed message. The adult-channel collector sets it on LOADING
 * instead of changing the on-screen text.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

internal object TvAdultChannelsRequestingSupplier : () -> ProfileLoadingContract.ProfileEffect.WriteLogEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.WriteLogEffect {
        return ProfileLoadingContract.ProfileEffect.WriteLogEffect( "Loading Adult Tv Channels Request...")
    }
}
