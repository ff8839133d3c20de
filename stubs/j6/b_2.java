package j6;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/** Minified name of kotlinx.serialization.SerializersKt. */
public final class b_2 {
    private b_2() {
    }

    /** serializer(module, type): what serializer&lt;T&gt;() finds for a type. */
    public static KSerializer<Object> r(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }
}
