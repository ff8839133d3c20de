// Stand-in for the app's hidden-string decoder. It decodes nothing and holds no text: every id
// answers "".
package strings;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return "";
    }
}
