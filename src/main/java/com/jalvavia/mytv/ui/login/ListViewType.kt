/*
 * Two list layouts for saved profiles; the enum carries no extra data.
 */
package com.jalvavia.mytv.ui.login

/** How the login screen lists the saved profiles: a horizontal row or a grid (LoginObserver). */
enum class ListViewType {
    HORIZONTAL,
    GRID
}
