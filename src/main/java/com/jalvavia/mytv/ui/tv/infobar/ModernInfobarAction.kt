/*
 * Lists the info-bar actions; the guide action is the only one.
 */
package com.jalvavia.mytv.ui.tv.infobar

/** The actions of the info bar: EPG opens the playing channel's programme guide. */
enum class ModernInfobarAction {
    EPG,
}
