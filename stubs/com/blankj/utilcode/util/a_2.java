package com.blankj.utilcode.util;

/** Minified name of utilcode's DeviceUtils; {@code a} is getMacAddress. */
public final class a_2 {

    private a_2() {
    }

    public static String a() {
        return DeviceUtils.getMacAddress();
    }
}
