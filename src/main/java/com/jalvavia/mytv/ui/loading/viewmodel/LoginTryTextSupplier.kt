/*
 * Builds the loading-text effect that the login collector sets while the Resource is LOADING,
 * using loading_try_to_login resolved through the view model each time it is invoked.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class LoginTryTextSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect {
        return ProfileLoadingContract.ProfileEffect.ChangeLoadingTextEffect(
            viewModel.getString(
                R.string.loading_try_to_login)
        )
    }
}
