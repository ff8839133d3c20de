package pg;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** Minified name of kotlin.jvm.internal.TypeIntrinsics. */
public final class j_2 {
    private j_2() {
    }

    /** asMutableList. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> b(Object list) {
        return (List<T>) TypeIntrinsics.asMutableList(list);
    }
}
