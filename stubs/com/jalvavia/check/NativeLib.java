// Stand-in for the app's native library (JNI) that hides strings. It decodes nothing and holds no
// text: every call answers "" or its argument unchanged, so the jobs these strings gate do not pass.
package com.jalvavia.check;

public final class NativeLib {
    public String bp() {
        return "";
    }

    public String f1() {
        return "";
    }

    public String mxd(String s) {
        return s;
    }
}
