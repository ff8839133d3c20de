package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** A part of kotlin.collections.CollectionsKt under a readable name. */
public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }
}
