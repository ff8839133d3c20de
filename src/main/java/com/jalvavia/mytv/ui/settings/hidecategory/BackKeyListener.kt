/*
 * A view key listener that routes the back key to the fragment's showExitSaveDialog with its
 * backCallback; SeriesCategoryKeyListener is the same listener with kind fixed at 0.
 */
package com.jalvavia.mytv.ui.settings.hidecategory

import android.view.KeyEvent
import android.view.View
import com.jalvavia.base.BaseFragment

/** Back on a hide-categories list asks whether to save and leave (the exit-save dialog). */
open class BackKeyListener(val fragment: BaseFragment<*>, val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        // Back is consumed on both down and up, but the dialog opens only on up, so one press
        // shows it once.
        if (event.action == KeyEvent.ACTION_UP) fragment.showExitSaveDialog(fragment.backCallback)
        return true
    }
}

class SeriesCategoryKeyListener(fragment: BaseFragment<*>) : BackKeyListener(fragment, 0)
