package app.player2;

/**
 * Any consumer that calls get() fails, because it never yields an instance.
 */
public final class NullProvider implements cg.a_2 {

    @java.lang.Override()
    public java.lang.Object get() {
        // Always throws a NullPointerException.
        throw null;
    }
}
