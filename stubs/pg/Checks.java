package pg;

import kotlin.jvm.internal.Intrinsics;

/**
 * Readable name of kotlin.jvm.internal.Intrinsics. runtime.Checks and intrinsics.Checks are the same
 * class under other names and extend this one.
 */
public class Checks {
    protected Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
