/*
 * The callback through which the info bar hands over its chosen action.
 */
package infobar

import com.jalvavia.mytv.ui.tv.infobar.ModernInfobarAction

/** A screen that reacts to the info bar's actions. */
interface InfoBarActionListener {
    fun onAction(action: ModernInfobarAction)
}
