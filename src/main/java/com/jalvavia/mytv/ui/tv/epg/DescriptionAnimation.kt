/*
 * Shrinks the layout height by hand on each frame; the last frame hides the view rather than
 * setting its height to zero.
 */
package com.jalvavia.mytv.ui.tv.epg

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Collapses a programme's description from its height to nothing, then hides it. */
class DescriptionAnimation(private val view: View, private val startHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (interpolatedTime >= 1f) {
            view.visibility = View.GONE
        } else {
            // Example: a startHeight of 200 at time 0.25 gives 200 - 50 = 150 px.
            view.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds() = true
}
