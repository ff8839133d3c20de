package androidx.appcompat.widget;

/**
 * Minified name of AppCompat's VectorEnabledTintResources static state read at start-up;
 * {@code a} is its compat-vector flag as an int (0 = off, the default).
 */
public final class l1_2 {

    public static int a;

    private l1_2() {
    }
}
