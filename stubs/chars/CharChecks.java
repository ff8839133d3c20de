package chars;

import kotlin.text.CharsKt;

/** A part of kotlin.text.CharsKt under a readable name. */
public final class CharChecks {
    private CharChecks() {
    }

    /** checkRadix: throws IllegalArgumentException for a radix outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
