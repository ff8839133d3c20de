package util;

/**
 * The R8 merged static helpers (Hilt's Preconditions.checkState, kotlinx.coroutines' launch, the
 * Kotlin collections' throwIndexOverflow) under another name: the same class as
 * helpers.BuiltinSerializers.
 */
public final class Preconditions extends helpers.BuiltinSerializers {
    private Preconditions() {
    }
}
