/*
 * Builds the log effect for an adult-channel ERROR by appending the resource message, or "null"
 * when the message is missing, to a fixed prefix.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

internal class TvAdultChannelsErrorSupplier(
    private val resource: Resource<*>,
) : () -> ProfileLoadingContract.ProfileEffect.WriteLogEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.WriteLogEffect {
        return ProfileLoadingContract.ProfileEffect.WriteLogEffect("Error get Adult Tv Channels  ${resource.message}")
    }
}
