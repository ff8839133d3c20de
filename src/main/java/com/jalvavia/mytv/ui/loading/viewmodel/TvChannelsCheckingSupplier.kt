/*
 * Builds the text effect that the TV-channel collector sets on SUCCESS, using
 * loading_tv_channels_checking, so a successful channel fetch shows this checking text.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class TvChannelsCheckingSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
        return ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect(
            viewModel.getString(R.string.loading_tv_channels_checking))
    }
}
