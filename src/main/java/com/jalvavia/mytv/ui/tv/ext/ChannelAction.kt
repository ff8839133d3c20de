/*
 * The result bundle carries the constant's name under "type" and the Channel parcel under
 * "channel", so a receiver maps the name back with ChannelActionType.valueOf.
 */
package com.jalvavia.mytv.ui.tv.ext

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalvavia.tvmanager.data.Channel

/** What a channel dialog asks the TV screen to do with a channel, or tells it was done (FAV_CHANNEL, ADD_CATEGORY). */
enum class ChannelActionType {
    /**
     * Actions travel as name strings, so renaming a constant breaks any receiver that matches the
     * old name.
     */
    MOVE_CHANNEL, SELECT_FAV_CATEGORY, FAV_CHANNEL, LOCK_CHANNEL, HIDE_CHANNEL, EDIT_CHANNEL, ADD_CATEGORY,
}

/** The fragment result key under which the TV screen receives channel actions. */
const val CHANNEL_ACTION = "channelAction"

/** Hands the action to the TV screen, which sits in the same navigation host. */
fun Fragment.sendChannelAction(type: ChannelActionType, channel: Channel) =
    parentFragmentManager.setFragmentResult(CHANNEL_ACTION, bundleOf("type" to type.name, "channel" to channel))
