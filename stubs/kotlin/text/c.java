package kotlin.text;

import java.util.ArrayList;

/** Minified name of a part of kotlin.text.StringsKt. */
public final class c {
    private c() {
    }

    /** chunked(2): the text cut into pieces of two characters, the last one shorter if odd. */
    public static ArrayList<String> y0(CharSequence text) {
        return new ArrayList<>(StringsKt.chunked(text, 2));
    }
}
