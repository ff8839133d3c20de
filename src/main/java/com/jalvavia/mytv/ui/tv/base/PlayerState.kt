/*
 * Holds the playing channel; playChannel sets it, and the guide code compares against it.
 */
package com.jalvavia.mytv.ui.tv.base

import com.jalvavia.tvmanager.data.Channel

/** What the TV screen's player plays: the channel, null before the first. */
class PlayerState {
    var channel: Channel? = null
}
