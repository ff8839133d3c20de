/*
 * Keeps one LoadingCache per instance. The cache only appends, so category ids stay unique as a
 * set, while channels that are added twice appear twice in the list.
 */
package com.jalvavia.mytv.ui.loading

import com.jalvavia.tvmanager.data.Channel

/** Holds [loadingCache], which LoadingChannelCollector fills. */
class LoadingUseCase {
    val loadingCache = LoadingCache()
}

/** The category ids and channels the last load stored. */
class LoadingCache {
    val categoryIds = mutableSetOf<String>()
    val channels = mutableListOf<Channel>()

    fun addCategories(ids: Set<String>) {
        categoryIds.addAll(ids)
    }

    fun add(loaded: List<Channel>) {
        channels.addAll(loaded)
    }
}
