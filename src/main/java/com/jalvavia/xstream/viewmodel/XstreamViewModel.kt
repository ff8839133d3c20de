/*
 * Passes the screens' Xtream requests straight to the repository and adds nothing of its own, so
 * what comes back, and on which thread, is the repository's.
 */
package com.jalvavia.xstream.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvavia.xstream.repository.XstreamRepository

/** The Xtream calls of the loading, TV, guide, movie and series screens. */
class XstreamViewModel(@JvmField val repository: XstreamRepository) : ViewModel() {

    /**
     * The action argument picks which category list the server returns.
     */
    fun getCategories(url: String, username: String, password: String, action: String) =
        repository.getCategories(url, username, password, action)

    /** action: get_short_epg (the next programmes, 4 as Xtream's own default) or get_simple_data_table. */
    fun getEpg(url: String, username: String, password: String, streamId: String, action: String) =
        repository.getEpg(url, username, password, limit = "4", streamId = streamId, action = action)
}
