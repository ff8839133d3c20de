// Stand-in for the native device-check library (JNI). It decodes nothing and holds no text: every call
// answers "".
package com.jalvavia.deviceutil;

public final class DeviceUtilNative {
    public String a1() {
        return "";
    }

    public String a2() {
        return "";
    }

    public String stringFromJNI() {
        return "";
    }
}
