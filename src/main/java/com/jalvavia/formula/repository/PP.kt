package com.jalvavia.formula.repository

import android.util.Base64
import com.jalvavia.test.NativeLib
import com.jalvavia.utils.device.DeviceHashUtils
import util.ViewUtils
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object PP {

    val primaryKey: String
    val secondaryKey: String

    init {
        ViewUtils.decodeString(-2635903436436976800L)
        ViewUtils.decodeString(-2635903294703056032L)
        ViewUtils.decodeString(-2635905351992390816L)
        ViewUtils.decodeString(-2635905210258470048L)
        ViewUtils.decodeString(-2635905068524549280L)
        ViewUtils.decodeString(-2635904789351675040L)
        ViewUtils.decodeString(-2635904510178800800L)
        ViewUtils.decodeString(-2635902040572605600L)
        val nativeLib = NativeLib()

        // Each key is unwrapped from a native hex string with a key unwrapped before it
        val baseKey = DeviceHashUtils.decrypt(hexToBytes(nativeLib.stringFromJNI3()), ViewUtils.decodeString(-2635901623960777888L))
        val secondaryBaseKey = DeviceHashUtils.decrypt(hexToBytes(nativeLib.stringFromJNI4()), baseKey)
        val primaryBaseKey = DeviceHashUtils.decrypt(hexToBytes(nativeLib.stringFromJNI5()), baseKey)
        secondaryKey = DeviceHashUtils.decrypt(hexToBytes(nativeLib.stringFromJNI6()), secondaryBaseKey)
        primaryKey = DeviceHashUtils.decrypt(hexToBytes(nativeLib.stringFromJNI7()), primaryBaseKey)
    }

    fun md5(str: String): String {
        val digest = MessageDigest.getInstance(ViewUtils.decodeString(-2635906477273822368L)).digest(str.toByteArray())
        return digest.joinToString(ViewUtils.decodeString(-2635906241050621088L)) { ViewUtils.decodeString(-2635902440004564128L).format(it) }
    }

    fun hexToBytes(hex: String): ByteArray {
        return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    fun decrypt(validateName: String, key: String, ivHex: String): String {

        val first = md5(key)  // <-- md5(key)
        val sec = md5(ivHex)  // <-- md5(ivHex)

        val real_key=first.substring(0,16).toByteArray()
        val real_iv=sec.substring(0,16).toByteArray()

        val cipher = Cipher.getInstance(ViewUtils.decodeString(-2635906803691336864L))
        val secretKey = SecretKeySpec(real_key, ViewUtils.decodeString(-2635903698429981856L))
        val ivSpec = IvParameterSpec(real_iv)


        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        val decoded = hexToBytes(validateName)
        val decrypted = cipher.doFinal(decoded)
        return String(Base64.decode(String(decrypted), Base64.NO_WRAP))

    }

    fun encrypt(plain: String, key: String, ivHex: String): String {
        val realKey = md5(key).substring(0, 16).toByteArray()
        val iv = md5(ivHex).substring(0, 16).toByteArray()

        val cipher = Cipher.getInstance(ViewUtils.decodeString(-2635906146561340576L))
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(realKey, ViewUtils.decodeString(-2635907439346496672L)), IvParameterSpec(iv))

        val base64Encoded = Base64.encodeToString(plain.toByteArray(), Base64.NO_WRAP)
        val encryptedBytes = cipher.doFinal(base64Encoded.toByteArray())

        return encryptedBytes.joinToString(ViewUtils.decodeString(-2635906898180617376L)) { ViewUtils.decodeString(-2635900365535360160L).format(it) }
    }
}
