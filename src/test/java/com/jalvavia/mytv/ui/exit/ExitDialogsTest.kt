package com.jalvavia.mytv.ui.exit

import android.view.KeyEvent
import com.jalvavia.mytv.ui.menu.MenuTestApp
import com.mytv.plustv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: the exit dialogs, opened where the app opens them; each button does what its listener names. */
@RunWith(RobolectricTestRunner::class)
class ExitDialogsTest {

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
        assertEquals(R.id.codeLoginFragment, app.nav.currentDestination!!.id)
        dialog.binding.cancelButton.performClick()
        app.idle()
        assertNull(login.parentFragmentManager.findFragmentByTag("simpleExit"))
        back(app)
        dialog = login.parentFragmentManager.findFragmentByTag("simpleExit") as SimpleExitDialog
        dialog.binding.confirmButton.performClick()
        assertTrue(app.activity.isFinishing)
        app.close()
    }
}
