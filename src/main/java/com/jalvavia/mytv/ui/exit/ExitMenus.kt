/*
 * Picks one of three exit paths from the given setting. The when covers every ExitMenuType, so a
 * new constant needs a new branch here.
 */
package com.jalvavia.mytv.ui.exit

import androidx.fragment.app.Fragment
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.config.ExitMenuType
import com.mytv.plustv.R

/**
 * Opens, over the TV screen, the exit menu that the app settings choose (tvConfig.exitMenuType):
 * the exit dialog, the main menu, or the screen's own left menu.
 */
fun Fragment.openExitMenu(exitMenuType: ExitMenuType, leftMenu: () -> Unit) {
    when (exitMenuType) {
        ExitMenuType.LEFT_MENU -> leftMenu()
        // A new dialog is created on each call and shown under the tag exitDialog.
        ExitMenuType.BACK_MENU -> ExitDialog().show(parentFragmentManager, "exitDialog")
        ExitMenuType.MAIN_MENU -> navigate(R.id.action_tvFragment_to_mainMenuFragment)
    }
}
