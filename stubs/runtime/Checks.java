package runtime;

/** kotlin.jvm.internal.Intrinsics under another name: the same class as pg.Checks. */
public final class Checks extends pg.Checks {
    private Checks() {
    }
}
