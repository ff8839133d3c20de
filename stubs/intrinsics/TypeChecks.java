package intrinsics;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin.jvm.internal.TypeIntrinsics under a readable name (pg.j_2). */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** asMutableList. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> castToList(Object list) {
        return (List<T>) TypeIntrinsics.asMutableList(list);
    }
}
