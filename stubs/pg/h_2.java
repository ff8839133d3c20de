package pg;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/** Minified name of kotlin.jvm.internal.Reflection. */
public final class h_2 {
    private h_2() {
    }

    /** typeOf(Class): the KType that typeOf&lt;T&gt;() gives for a class without type arguments. */
    public static KType b(Class<?> type) {
        return Reflection.typeOf(type);
    }
}
