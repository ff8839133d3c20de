package kotlin.collections;

import java.util.List;

/** Minified name of a part of kotlin.collections.ArraysKt. */
public final class a_2 {
    private a_2() {
    }

    /** asList. */
    public static <T> List<T> Z(T[] array) {
        return ArraysKt.asList(array);
    }
}
