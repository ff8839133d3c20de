package androidx.appcompat.widget;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.modules.SerializersModule;

/** R8 outlines placed under an unrelated minified name (not appcompat's). */
public final class y_2 {
    private y_2() {
    }

    /** format.decodeFromString&lt;T&gt;(text), with T's serializer looked up in the module. */
    public static Object h(Class<?> type, SerializersModule module, StringFormat format, String text) {
        return format.decodeFromString(SerializersKt.serializer(module, Reflection.typeOf(type)), text);
    }
}
