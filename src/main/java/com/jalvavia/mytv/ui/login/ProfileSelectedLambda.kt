/*
 * Click handler taking a profile and a view: it records the chosen profile in the shared
 * ProfileVM, then navigates to the subclass's next screen. The view argument is ignored.
 */
package com.jalvavia.mytv.ui.login

import android.view.View
import com.jalvavia.extension.navigate
import com.jalvavia.tvmanager.data.Profile
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ProfileSelectedLambda(private val fragment: BaseLoginFragment) : Lambda<Unit>(2),
    Function2<Profile, View, Unit> {

    override fun invoke(profile: Profile, view: View) {
        fragment.profileVM.selectedProfile.value = profile
        fragment.navigate(fragment.nextActionId)
    }

}
