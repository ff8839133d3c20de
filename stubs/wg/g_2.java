package wg;

import kotlin.text.StringsKt;

/** Minified name of a part of kotlin.text.StringsKt (StringsJVM). */
public final class g_2 {
    private g_2() {
    }

    /** equals(other, ignoreCase = true), as in name.equals("eth0", ignoreCase = true). */
    public static boolean W(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** isBlank. */
    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(oldValue, newValue, ignoreCase). */
    public static String Z(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
