package d;

/** Minified name of AppCompat's AppLocalesStorageHelper, here only for its nested SerialExecutor type. */
public final class q_2 {

    private q_2() {
    }

    /** SerialExecutor; nothing here calls its members. */
    public static final class a_2 {
    }
}
