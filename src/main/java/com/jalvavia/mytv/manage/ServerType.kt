/*
 * Lists the supported server kinds, each with a lowercase string. Constant names and strings
 * differ, for example NL_PLAYER is "nlplayer", so a lookup by string must compare value and not
 * use valueOf.
 */
package com.jalvavia.mytv.manage

/** The kinds of IPTV server a profile connects to; value is the build flavour's name for it. */
enum class ServerType(val value: String) {
    STALKER("stalker"),
    XSTREAM("xstream"),
    IPTV("iptv"),
    FORMULA("formula"),
    LIVING("living"),
    FREE("free"),
    NANO("nano"),
    NL_PLAYER("nlplayer"),
    MYTV_PRO_NL("mytvprosnl"),
    FOURK_NL("fourknl"),
    MYTV_ULTRA_NL("mytvultranl"),
    FORMULA_MOBILE("formula_mobile"),
}
