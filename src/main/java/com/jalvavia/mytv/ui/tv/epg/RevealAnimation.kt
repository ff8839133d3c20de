/*
 * Sets the height on each frame, rising from 0 toward targetHeight, then gives sizing back to
 * WRAP_CONTENT. Visibility is never touched, so a GONE view stays hidden.
 */
package com.jalvavia.mytv.ui.tv.epg

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/** Grows a programme's description to its measured height, then lets it wrap its text. */
class RevealAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // A targetHeight of 300 at time 0.5 gives 150, and time 0 gives 1 rather than 0.
        view.layoutParams.height =
            if (interpolatedTime >= 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt().coerceAtLeast(1)
        view.requestLayout()
    }

    override fun willChangeBounds() = true
}
