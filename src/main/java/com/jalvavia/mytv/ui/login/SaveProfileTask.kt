/*
 * A suspend task that hands its profile to the code-login fragment's saveProfileAndNavigate; the
 * scope it receives is not used.
 */
package com.jalvavia.mytv.ui.login

import com.jalvavia.tvmanager.data.Profile
import kotlinx.coroutines.CoroutineScope

/** Saves a code-login profile and opens the loading screen (LoginObserver's code-login result). */
class SaveProfileTask(private val fragment: CodeLoginFragment, private val profile: Profile) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.saveProfileAndNavigate(profile)
}
