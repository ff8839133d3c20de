/*
 * Picks the dialog from the stored profile's type and shows it through the parent fragment manager
 * under the tag userInfo.
 */
package com.jalvavia.mytv.ui.userinfo

import androidx.fragment.app.Fragment
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.ProfileType
import kotlinx.serialization.decodeFromString

/** Shows the account of the stored profile: a Stalker portal's, or the activation code's. */
fun Fragment.showUserInfo() {
    val profile = json.decodeFromString<Profile>(getPreferences(requireContext()).getString("generalProfile", "")!!)
    // Any other type, null included, gets UserInfoFragment.
    val dialog = if (profile.type == ProfileType.STALKER) StalkerUserInfoFragment() else UserInfoFragment()
    dialog.show(parentFragmentManager, "userInfo")
}
