package oa;

import java.util.concurrent.atomic.AtomicBoolean;

/** Minified name of ThreeTenABP's AndroidThreeTen; {@code a} is its once-only init flag. */
public final class a_2 {

    public static final AtomicBoolean a = new AtomicBoolean();

    private a_2() {
    }
}
