package org.threeten.bp.format;

/** Minified name of threetenbp's DateTimeFormatter statics: {@code b} is ofPattern. */
public final class a_2 {

    private a_2() {
    }

    public static DateTimeFormatter b(String pattern) {
        return DateTimeFormatter.ofPattern(pattern);
    }
}
