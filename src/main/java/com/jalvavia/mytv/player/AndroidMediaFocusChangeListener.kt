/*
 * Shows the shared info label when a player control gains focus, with a string chosen for that
 * button, and anchors the label over the button by pinning all four ConstraintLayout sides to its
 * id. When focus is lost, the label is hidden. As a (View, Boolean) -> Unit it can be passed
 * wherever a focus-change lambda is expected. Both branches animate the scale back to 1, so the
 * button never grows.
 */
package com.jalvavia.mytv.player

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mytv.plustv.R
import com.jalvavia.extension.hide
import com.jalvavia.extension.show

internal class AndroidMediaFocusChangeListener(private val controller: AndroidMediaControls) :
    Function2<View, Boolean, Unit> {
    override fun invoke(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            show(controller.binding.infoText)
            v.animate().scaleX(1f).scaleY(1f).start()
            // An unknown id yields null, which skips setText and leaves the previous label text in
            // place.
            when (v.id) {
                R.id.previous_button -> R.string.previous
                R.id.next_button->R.string.next
                R.id.rewind_button-> R.string.rewind
                R.id.stop_button-> R.string.stop
                R.id.play_button->R.string.play_pause
                R.id.forward_button->R.string.forward

                R.id.sizes->R.string.sizes

                R.id.audios->R.string.audios
                R.id.info->R.string.info
                R.id.subtitles->R.string.subtitles
                else -> null
            }?.let { v.context.getString(it) }?.let(controller.binding.infoText::setText)
            // The params are read from root and assigned back to the label so the new constraints
            // take effect; tying all four edges to v.id centres the label on the button.
            val layout = controller.binding.root.findViewById<AppCompatTextView>(
                R.id.info_text
            ).layoutParams as ConstraintLayout.LayoutParams
            layout.topToTop = v.id
            layout.startToStart = v.id
            layout.endToEnd = v.id
            layout.bottomToBottom = v.id

            controller.binding.infoText.findViewById<AppCompatTextView>(
                R.id.info_text
            ).layoutParams = layout
        } else {
            v.animate().scaleX(1f).scaleY(1f).start()
            hide(controller.binding.infoText)
        }
    }
}
