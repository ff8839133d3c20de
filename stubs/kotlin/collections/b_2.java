package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/** Minified name of a part of kotlin.collections.MapsKt. */
public final class b_2 {
    private b_2() {
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> R0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
