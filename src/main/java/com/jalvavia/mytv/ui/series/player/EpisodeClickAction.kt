package com.jalvavia.mytv.ui.series.player

import android.view.View
import seasons.ChannelTitleInfo

class ChannelTitleAction : Function2<ChannelTitleInfo, View, Unit> {
    init {
        // Construction always throws NullPointerException, so invoke is never reached.
        throw NullPointerException()
    }

    override fun invoke(info: ChannelTitleInfo, view: View) {
        val title = info.title
        throw NullPointerException()
    }
}
