/*
 * Builds the snackbar effect that the login collector sets on ERROR. Its text is the
 * loading_fail_to_login string, resolved through the view model each time it is invoked.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.mytv.plustv.R

internal class LoginFailureSnackbarSupplier(
    private val viewModel: BaseLoadingViewModel<*, *, *, *, *, *>,
) : () -> ProfileLoadingContract.ProfileEffect.ShowSnackbarEffect {
    override fun invoke(): ProfileLoadingContract.ProfileEffect.ShowSnackbarEffect {
        return ProfileLoadingContract.ProfileEffect.ShowSnackbarEffect(viewModel.getString(R.string.loading_fail_to_login))
    }
}
