/*
 * Opens the main menu in a MenuTestApp and checks what it shows and what each button and the info
 * key do. The first test reads the device name, MAC and expiry from the menu's text views. It then
 * checks that one button restarts MainActivity with "needRefresh" set, another logs out back to
 * the code login, and a third finishes the activity. The second test presses INFO once for each
 * profile type and inspects the "userInfo" dialog through the binding type both dialogs share.
 * Every MenuTestApp is closed, so its activity stops receiving key events.
 */
package com.jalvavia.mytv.ui.menu

import android.view.KeyEvent
import com.jalvavia.extension.getBooleanPref
import com.jalvavia.mytv.MainActivity
import com.jalvavia.mytv.databinding.ActivationBindingBase
import com.jalvavia.mytv.ui.userinfo.StalkerUserInfoFragment
import com.jalvavia.mytv.ui.userinfo.UserInfoFragment
import com.jalvavia.tvmanager.data.ProfileType
import com.mytv.plustv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 12 and 14: the main menu and the user info it shows, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun mainMenuShowsTheDeviceAndExpiryAndItsButtonsDoWhatTheyName() {
        val app = MenuTestApp()
        // The expiry shown comes from the stored profile's endDate set by MenuTestApp.
        val menu = app.open(R.id.mainMenuFragment) as MainMenuFragment
        with(menu.binding) {
            assertEquals(menu.deviceInfo.name, thirdTextView.text.toString())
            assertEquals("Mac: ${menu.deviceInfo.mac}", firstTextView.text.toString())
            assertEquals("Expire date: 2030-12-31", secondTextView.text.toString())

            // Restart: the next started activity is MainActivity again, and "needRefresh" must
            // already be true when the click returns.
            fourthButton.performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
            assertTrue(getBooleanPref(app.activity, "needRefresh"))

            // Logout: after idling, the stored profile is no longer logged in and navigation ends
            // on the code login.
            fifthButton.performClick()
        }
        app.idle()
        assertEquals(false, app.storedProfile().isLoggedIn)
        // The login screen moves straight on to the code login.
        assertEquals(R.id.codeLoginFragment, app.nav.currentDestination!!.id)

        (app.open(R.id.mainMenuFragment) as MainMenuFragment).binding.firstButton.performClick()
        assertTrue(app.activity.isFinishing)
        app.close()
    }

    @Test
    fun infoKeyShowsTheUserInfoOfTheStoredProfile() {
        // Each type gets its own app, because the stored profile type decides which dialog class
        // opens and which MAC it shows.
        for (type in listOf(ProfileType.FORMULA, ProfileType.STALKER)) {
            val app = MenuTestApp(type)
            val menu = app.open(R.id.mainMenuFragment) as MainMenuFragment
            app.activity.onKeyDown(KeyEvent.KEYCODE_INFO, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_INFO))
            app.idle()
            val info = menu.parentFragmentManager.findFragmentByTag("userInfo")!!
            // A STALKER profile shows its own MAC; a FORMULA profile shows the device's.
            val mac = if (type == ProfileType.STALKER) app.profile.mac else menu.deviceInfo.mac
            assertEquals(if (type == ProfileType.STALKER) StalkerUserInfoFragment::class else UserInfoFragment::class, info::class)
            with((info as com.jalvavia.base.BaseDialogFragment<*>).binding as ActivationBindingBase) {
                assertEquals("Start Date: 2024-01-01", tvStartDate.text.toString())
                assertEquals("Expire Date: 2030-12-31", tvExpireDate.text.toString())
                assertEquals("MAC: $mac", tvMac.text.toString())
                assertEquals("Code: 4711", tvCode.text.toString())
            }
            assertFalse(app.activity.isFinishing)
            app.close()
        }
    }
}
