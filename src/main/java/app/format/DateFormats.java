/*
 * Shares two immutable ThreeTen Backport formatters: a compact date pattern and a date-time
 * pattern with an offset.
 */
package app.format;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormats {

    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd");
    public static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
}
