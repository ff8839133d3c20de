package hh;

import kotlinx.serialization.internal.IntSerializer;

/**
 * Minified name of kotlinx.serialization.internal.IntSerializer, the child serializer of the enum
 * serializers that encode their constants by ordinal.
 */
public final class f0_2 {
    private f0_2() {
    }

    /** IntSerializer.INSTANCE. */
    public static final eh.b_2<Integer> a = eh.b_2.of(IntSerializer.INSTANCE);
}
