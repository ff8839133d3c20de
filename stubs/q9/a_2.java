package q9;

/** Stand-in for Firebase Performance's ConfigResolver (minified, not served); {@code e} is getInstance. */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 e() {
        return INSTANCE;
    }
}
