/*
 * Dialog button listeners: one closes the dialog, and the other mirrors focus into the selected
 * state, so a selector background can highlight the focused button.
 */
package handlers

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the dialog. */
class CancelClickListener(val action: Int, val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/** Marks the focused button of the dialog as selected, so its selected look shows. */
class ButtonFocusListener(val action: Int, val dialog: DialogFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        v.isSelected = hasFocus
    }
}
