/*
 * Creates a ThreeTen formatter for the pattern yyyyMMdd once, at class initialization.
 */
package app.category;

public final class DateFormats {

    static {
        org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyyMMdd");
    }

}
