package fg;

import kotlin.Unit;

/** Minified name of kotlin.Unit. */
public final class j_2 {
    private j_2() {
    }

    /** Unit.INSTANCE. */
    public static final Unit a = Unit.INSTANCE;
}
