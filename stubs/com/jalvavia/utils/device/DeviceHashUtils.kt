// Stand-in for the app's cipher helpers over its hidden keys. It decrypts nothing and holds no
// key: decrypt answers "", encrypt an empty byte array.
package com.jalvavia.utils.device

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object DeviceHashUtils {
    fun decrypt(data: ByteArray, key: String): String = ""

    fun encrypt(text: String, key: String): ByteArray = ByteArray(0)

    /** The same keyed hash as [DeviceUtils.hash] (not hidden: its key is the caller's). */
    fun hashWithKey(utils: DeviceHashUtils, data: String, key: String): ByteArray = DeviceUtils.hash(data, key)

    /** HelperService's device-key hash: [data] keyed with [key], as lower-case hex. */
    @JvmStatic
    fun hash(utils: DeviceHashUtils, key: ByteArray, data: String): String =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
        }
}
