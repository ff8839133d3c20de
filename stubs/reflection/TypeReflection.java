package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/** kotlin.jvm.internal.Reflection under a readable name (pg.h_2); runtime.TypeReferences is the same. */
public class TypeReflection {
    protected TypeReflection() {
    }

    public static KType typeOf(Class<?> type) {
        return Reflection.typeOf(type);
    }
}
