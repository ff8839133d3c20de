/*
 * Builds the loading-text effect that the adult-channel collector sets on SUCCESS, using
 * loading_tv_channels_downloaded resolved through the view model's getString.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class TvAdultChannelsTextSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
        return ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect(viewModel.getString(R.string.loading_tv_channels_downloaded))
    }
}
