// Stand-in for the second native library (JNI) that hides the activation keys. It decodes nothing and
// holds no text: every call answers "".
package com.jalvavia.test;

public final class NativeLib {
    public String stringFromJNI3() {
        return "";
    }

    public String stringFromJNI4() {
        return "";
    }

    public String stringFromJNI5() {
        return "";
    }

    public String stringFromJNI6() {
        return "";
    }

    public String stringFromJNI7() {
        return "";
    }
}
