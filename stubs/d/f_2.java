package d;

/**
 * Minified name of AppCompatDelegate's static state that the application reads at start-up;
 * {@code s} is its serial executor for locale storage. The application only reads it.
 */
public final class f_2 {

    public static final q_2.a_2 s = new q_2.a_2();

    private f_2() {
    }
}
