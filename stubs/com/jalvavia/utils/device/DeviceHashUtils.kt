// Stand-in for the app's cipher helpers over its hidden keys. It decrypts nothing and holds no
// key: decrypt answers "", encrypt an empty byte array.
package com.jalvavia.utils.device

object DeviceHashUtils {
    fun decrypt(data: ByteArray, key: String): String = ""

    fun encrypt(text: String, key: String): ByteArray = ByteArray(0)
}
