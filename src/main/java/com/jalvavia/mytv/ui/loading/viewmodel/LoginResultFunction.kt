/*
 * Replaces the whole view state with LoginSucceeded holding the resource data and ignores the
 * incoming state. The data must be non-null, because !! throws NullPointerException otherwise.
 */
package com.jalvavia.mytv.ui.loading.viewmodel

import com.jalvavia.data.Resource

internal class LoginResultFunction(
    private val resource: Resource<*>,
) : (ProfileLoadingContract.ProfileViewState) -> ProfileLoadingContract.ProfileViewState {
    override fun invoke(state: ProfileLoadingContract.ProfileViewState): ProfileLoadingContract.ProfileViewState {
        return ProfileLoadingContract.ProfileViewState(
            ProfileLoadingContract.LoadingState.LoginSucceeded(
                resource.data!!
            )
        )
    }
}
