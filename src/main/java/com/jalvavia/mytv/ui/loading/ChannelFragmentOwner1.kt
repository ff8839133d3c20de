/*
 * Returns the wrapped fragment itself as the owner, typed as Any.
 */
package com.jalvavia.mytv.ui.loading

import androidx.fragment.app.Fragment

class ChannelFragmentOwner1(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = fragment
}
