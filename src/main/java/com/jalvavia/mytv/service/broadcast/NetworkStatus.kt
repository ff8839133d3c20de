/*
 * Models the network state as either Connected, which carries the link type and an optional Wi-Fi
 * level, or the single Disconnected object.
 */
package com.jalvavia.mytv.service.broadcast

/** The device's network state as MainActivity reads it from the ConnectivityManager. */
sealed class NetworkStatus {
    data class Connected(val networkType: NetworkType, val wifiSignalStrength: WifiSignalStrength?) : NetworkStatus()

    object Disconnected : NetworkStatus()
}

enum class NetworkType { WIFI, ETHERNET, MOBILE }

/** Wi-Fi levels from the signal strength (RSSI, dBm). */
enum class WifiSignalStrength {
    EXCELLENT, GOOD, FAIR, POOR, BAD;

    companion object {
        /**
         * Branches are tried top down, so each lower bound is inclusive. For example, -55 is
         * EXCELLENT, while -60 fails -55 but passes -67 and is GOOD, and -90 falls through to BAD.
         * Int.MIN_VALUE yields null instead of a level.
         */
        fun of(rssi: Int): WifiSignalStrength? = when {
            rssi == Int.MIN_VALUE -> null
            rssi >= -55 -> EXCELLENT
            rssi >= -67 -> GOOD
            rssi >= -75 -> FAIR
            rssi >= -85 -> POOR
            else -> BAD
        }
    }
}
