package com.jalvavia.mytv.ui.tv.base

import com.mytv.plustv.R

/** The navigation actions a TV screen leaves by: its channel menu, the add-to-favourites and new-category dialogs, movies, series, settings and the guide. */
data class NavigationIds(
    val favCategoryDestination: Int,
    val addCategoryDestination: Int,
    val movieDestination: Int,
    val seriesDestination: Int,
    val settingsDestination: Int,
    val guideDestination: Int,
    val channelAction: Int = R.id.action_tvFragment_to_channelMenuFragment,
)
