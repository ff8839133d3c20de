/*
 * Builds the loading-text effect that the login collector sets on SUCCESS, using
 * loading_succes_to_login resolved through the view model's getString on each invocation.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class LoginSuccessTextSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
        return ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect(viewModel.getString(R.string.loading_succes_to_login))
    }
}
