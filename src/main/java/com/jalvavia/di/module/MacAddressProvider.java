/*
 * Picks a device identifier string. It starts from an all-zero placeholder address and asks
 * DeviceModule for the Ethernet MAC. It switches to com.blankj.utilcode.util.a_2.a(), upper-cased,
 * when pg.f_2.a(str, placeholder) is true or when any exception is thrown. Empty or
 * placeholder-like results then give way to DeviceModule.getHashedAndroidId(), and the chosen
 * string passes through wg.g_2.Z with ":" and "" before it is returned.
 */
package com.jalvavia.di.module;

import java.util.Locale;

import javax.inject.Provider;

public final class MacAddressProvider implements Provider {
    public static String provideMacAddress(DeviceModule deviceModule) {
        deviceModule.getClass();
        String str = "00:00:00:00:00:00";
        try {
            // Both debug blocks run only while logging.Logger.treeCount() is positive, so the
            // string building is skipped otherwise.
            if (logging.Logger.treeCount() > 0) {
                StringBuilder sb = new StringBuilder("FUCKKKKK : ");
                sb.append(DeviceModule.getHashedAndroidId());
                logging.Logger.debug(sb.toString(), null);
            }
            if (logging.Logger.treeCount() > 0) {
                String hashedAndroidId = DeviceModule.getHashedAndroidId();
                StringBuilder sb2 = new StringBuilder("FUCKKKKK : ");
                sb2.append(wg.g_2.Z(hashedAndroidId, ":", "", false));
                logging.Logger.debug(sb2.toString(), null);
            }
            str = DeviceModule.getEthernetMacAddress();
            if (pg.f_2.a(str, "00:00:00:00:00:00")) {
                String macAddress = com.blankj.utilcode.util.a_2.a();
                pg.f_2.e("getMacAddress()", macAddress);
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the case mapping independent of the device language, so hex
                // letters upper-case the same on every device.
                String upperCase = macAddress.toUpperCase(locale);
                pg.f_2.e("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
                str = upperCase;
            }
        } catch (Exception e) {
            // A throw from inside this fallback is not caught again and reaches the caller.
            logging.Logger.error(e);
            String fallbackMacAddress = com.blankj.utilcode.util.a_2.a();
            pg.f_2.e("getMacAddress()", fallbackMacAddress);
            Locale locale2 = Locale.ROOT;
            String upperCase2 = fallbackMacAddress.toUpperCase(locale2);
            pg.f_2.e("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase2);
            str = upperCase2;
        }
        if (str.length() == 0) {
            str = DeviceModule.getHashedAndroidId();
        }
        // Fall back to the device id when no usable MAC address was found
        if (pg.f_2.a(str, "00:00:00:00:00:00") || wg.g_2.X(str) || str.length() == 0 || kotlin.text.b_2.c0(str, "00:00:00", false)) {
            str = DeviceModule.getHashedAndroidId();
        }
        return wg.g_2.Z(str, ":", "", false);
    }

    @Override
    public final Object get() {
        provideMacAddress(null);
        throw null;
    }
}
