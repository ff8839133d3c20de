package kotlin.text;

/** Minified name of a part of kotlin.text.StringsKt. */
public final class b_2 {
    private b_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
