package collections;

import kotlin.collections.CollectionsKt;

/** A part of kotlin.collections.CollectionsKt under a readable name. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a Collection, else the given default. */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
