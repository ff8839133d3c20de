package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvavia.tvmanager.data.epg.ShortEpg

/**
 * The short programme guide of the TV screen's channels, kept for the activity's life (memory
 * only): the programmes by channel id, and the channels whose guide was downloaded.
 */
class EpgViewModel : ViewModel() {
    /**
     * A put for a channel id replaces that channel's earlier programme list.
     */
    val epgMap = HashMap<String, List<ShortEpg>>()
    /**
     * This is a set, so marking the same channel twice keeps one entry.
     */
    val downloadedIds = HashSet<String>()
}
