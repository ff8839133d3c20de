/*
 * Chooses a device identifier like MacAddressProvider but without its debug logging. It tries the
 * Ethernet MAC first, then com.blankj.utilcode.util.a_2.a() upper-cased in Locale.ROOT when
 * pg.f_2.a(str, placeholder) is true or an exception occurs. DeviceModule.getHashedAndroidId()
 * replaces empty or placeholder-like values. Unlike MacAddressProvider, the chosen string is
 * returned as it stands, without the wg.g_2.Z step.
 */
package com.jalvavia.di.module;

import java.util.Locale;

import javax.inject.Provider;

public final class RawMacAddressProvider implements Provider {
    public static String provideRawMacAddress(DeviceModule deviceModule) {
        deviceModule.getClass();
        // The placeholder is only a seed; both the try path and the catch path overwrite it before
        // any later check reads it.
        String str = "00:00:00:00:00:00";
        try {
            str = DeviceModule.getEthernetMacAddress();
            if (pg.f_2.a(str, "00:00:00:00:00:00")) {
                String macAddress = com.blankj.utilcode.util.a_2.a();
                pg.f_2.e("getMacAddress()", macAddress);
                Locale locale = Locale.ROOT;
                String upperCase = macAddress.toUpperCase(locale);
                pg.f_2.e("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
                str = upperCase;
            }
        } catch (Exception e) {
            logging.Logger.error(e);
            String fallbackMacAddress = com.blankj.utilcode.util.a_2.a();
            pg.f_2.e("getMacAddress()", fallbackMacAddress);
            Locale locale2 = Locale.ROOT;
            String upperCase2 = fallbackMacAddress.toUpperCase(locale2);
            pg.f_2.e("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase2);
            str = upperCase2;
        }
        // An empty string is swapped for the hashed id here, and the combined test below checks
        // that replacement again.
        if (str.length() == 0) {
            str = DeviceModule.getHashedAndroidId();
        }
        // Fall back to the device id when no usable MAC address was found
        return (pg.f_2.a(str, "00:00:00:00:00:00") || wg.g_2.X(str) || str.length() == 0 || kotlin.text.b_2.c0(str, "00:00:00", false)) ? DeviceModule.getHashedAndroidId() : str;
    }

    @Override
    public final Object get() {
        provideRawMacAddress(null);
        throw null;
    }
}
