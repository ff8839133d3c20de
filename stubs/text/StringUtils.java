package text;

import kotlin.text.StringsKt;

/** A part of kotlin.text.StringsKt under a readable name (kotlin.text.b_2). */
public final class StringUtils {
    private StringUtils() {
    }

    /** contains(other, ignoreCase). */
    public static boolean containsValue(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
