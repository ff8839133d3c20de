package s9;

/** The R8 merged static helpers of s9.b_2 under another name: the same class as helpers.BuiltinSerializers. */
public final class BuiltinSerializers extends helpers.BuiltinSerializers {
    private BuiltinSerializers() {
    }
}
