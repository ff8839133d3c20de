/*
 * Overrides setupMenuItems with an empty body, so the menu holds only what the base class builds.
 */
package com.jalvavia.mytv.ui.appsettings

/** The app settings screen: the four rows of BaseSettingsFragment, without a banner. */
class AppSettingsFragment : BaseSettingsFragment() {
    override fun setupMenuItems() {
    }

    override fun shouldShowBanner() = false
}
