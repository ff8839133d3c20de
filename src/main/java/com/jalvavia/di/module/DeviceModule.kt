package com.jalvavia.di.module

import android.annotation.SuppressLint
import android.os.Build
import com.blankj.utilcode.util.d_2
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import wg.g_2

/**
 * A module instance for AppComponent (HiltBaseApplication creates one); its lookups are static, as
 * MacAddressProvider calls them.
 */
class DeviceModule {

    companion object {

    @JvmStatic
    fun getHashedAndroidId(): String {
        val androidId =
            android.provider.Settings.Secure.getString(d_2.a().contentResolver, android.provider.Settings.Secure.ANDROID_ID).run {
                if (this == "9774d56d682e549c") ""
                else this
            } ?: ""

        val md5 = MessageDigest.getInstance("MD5")
        val digested = md5.digest(androidId.toByteArray())
        return buildString {
            digested.forEachIndexed { idx, byte ->
                append(String.format("%02X", byte))
                if (idx < digested.size - 1) {
                    append(":")
                }
            }
        }.substring(0..16)
    }


    @JvmStatic
    @Throws(SocketException::class)
    fun getEthernetMacAddress(): String {
        var ethernetMacAddr = "00:00:00:00:00:00"
        val networkInterface = NetworkInterface.getNetworkInterfaces()
        for (ni in Collections.list(networkInterface)) {
            if (g_2.W(ni.name, "eth0")) {
                val macAddrBytes = ni.hardwareAddress ?: return ""
                val nicMacAddr = StringBuilder()
                for (b in macAddrBytes) {
                    nicMacAddr.append(String.format(Locale.getDefault(), "%02X:", b))
                }

                if (nicMacAddr.isNotEmpty()) nicMacAddr.deleteCharAt(nicMacAddr.length - 1)
                ethernetMacAddr = nicMacAddr.toString()
            }
        }
        return ethernetMacAddr
    }

    @JvmStatic
    @SuppressLint("PrivateApi", "HardwareIds")
    fun getSerialNumber(): String {
        var serialNumber = ""
        try {
            // Reads the serial properties through the hidden SystemProperties API
            val c = Class.forName("android.os.SystemProperties")
            val get: Method = c.getMethod("get", String::class.java)
            serialNumber = get.invoke(c, "gsm.sn1") as String
            if (serialNumber == "") serialNumber =
                get.invoke(c, "ril.serialnumber") as String
            if (serialNumber == "") serialNumber =
                get.invoke(c, "ro.serialno") as String
            if (serialNumber == "") serialNumber =
                get.invoke(c, "sys.serialnumber") as String
            if (serialNumber == "") serialNumber = Build.SERIAL
            if (serialNumber == Build.UNKNOWN)
                serialNumber = ""

        } catch (ignored: Exception) {
        }
        return serialNumber
    }

    }


    enum class MacAddressType(address: String) {
        WLAN("wlan0"),
        ETHERNET("eth0")
    }

}
