/*
 * Drives back presses through a MainActivity built by MenuTestApp and checks which exit dialog
 * appears and what its buttons do. The first test opens the code login and presses back, which
 * brings up the dialog tagged "simpleExit" in the screen's parent fragment manager. Cancel removes
 * the dialog and keeps the screen; a second back press followed by confirm finishes the activity.
 * The second test checks that the TV screen's "exitDialog" settings button opens app settings. It
 * then stores an AppConfig whose exit menu type is MAIN_MENU, after which back on TV opens the
 * main menu instead of finishing.
 */
package com.jalvavia.mytv.ui.exit

import android.view.KeyEvent
import com.jalvavia.extension.getPreferences
import com.jalvavia.extension.json
import com.jalvavia.mytv.config.AppConfig
import com.jalvavia.mytv.config.ExitMenuType
import com.jalvavia.mytv.config.TvConfig
import com.jalvavia.mytv.config.copy
import com.jalvavia.mytv.ui.menu.MainMenuFragment
import com.jalvavia.mytv.ui.menu.MenuTestApp
import com.mytv.plustv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: the exit dialogs, opened where the app opens them; each button does what its listener names. */
@RunWith(RobolectricTestRunner::class)
class ExitDialogsTest {

    /**
     * Sends both the key event and the dispatcher's back call, then runs the queued main-looper
     * work so a dialog shown by either path is attached before the caller looks it up by tag.
     */
    private fun back(app: MenuTestApp) {
        app.activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
    }

    @Test
    fun simpleExitDialogFromCodeLoginCancelsOrLeaves() {
        val app = MenuTestApp()
        val login = app.open(R.id.codeLoginFragment)
        back(app)
        var dialog = login.parentFragmentManager.findFragmentByTag("simpleExit") as SimpleExitDialog
        // The dialog sits on top of the code login without navigating anywhere, so the destination
        // is unchanged.
        assertEquals(R.id.codeLoginFragment, app.nav.currentDestination!!.id)
        dialog.binding.cancelButton.performClick()
        app.idle()
        assertNull(login.parentFragmentManager.findFragmentByTag("simpleExit"))
        back(app)
        // The cast throws if the second back press did not open a new dialog after the cancel
        // removed the first.
        dialog = login.parentFragmentManager.findFragmentByTag("simpleExit") as SimpleExitDialog
        dialog.binding.confirmButton.performClick()
        assertTrue(app.activity.isFinishing)
        app.close()
    }

    @Test
    fun backOnTheTvScreenOpensTheExitMenuTheSettingsChoose() {
        val app = MenuTestApp()
        val tv = app.open(R.id.tvFragment)
        back(app)
        val exit = tv.parentFragmentManager.findFragmentByTag("exitDialog") as ExitDialog
        exit.binding.settingsButton.performClick()
        app.idle()
        assertEquals(R.id.appSettingsFragment, app.nav.currentDestination!!.id)
        assertNull(tv.parentFragmentManager.findFragmentByTag("exitDialog"))

        // Written under "appConfig" with a synchronous commit, so the TV screen opened next
        // already reads the MAIN_MENU exit type.
        getPreferences(app.activity).edit().putString("appConfig",
            json.encodeToString(serializer(typeOf<AppConfig>()), AppConfig(TvConfig().copy(exitMenuType = ExitMenuType.MAIN_MENU)))).commit()
        app.open(R.id.tvFragment)
        back(app)
        assertTrue(app.screen is MainMenuFragment)
        assertFalse(app.activity.isFinishing)
        app.close()
    }
}
