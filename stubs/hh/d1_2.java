package hh;

import kotlinx.serialization.internal.StringSerializer;

/** Minified name of kotlinx.serialization.internal.StringSerializer. */
public final class d1_2 {
    private d1_2() {
    }

    /** StringSerializer.INSTANCE. */
    public static final eh.b_2<String> a = eh.b_2.of(StringSerializer.INSTANCE);
}
