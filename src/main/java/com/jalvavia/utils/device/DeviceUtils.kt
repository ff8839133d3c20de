/*
 * Returns the raw 32-byte HMAC-SHA256 of data, not hex.
 */
package com.jalvavia.utils.device

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The device id's keyed hash (HMAC-SHA256) that the device-key checks compare with Remote Config. */
object DeviceUtils {
    fun hash(data: String, key: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            // Key and data both become UTF-8 bytes, the Kotlin default.
            init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
            doFinal(data.toByteArray())
        }
}
