/*
 * Formats a LocalDateTime as an ISO local date in year-month-day form, dropping the time of day.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DateFormattingKt {
    public static String formatIsoDate(LocalDateTime localDateTime) {
        String format;
        format = localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
        return format;
    }
}
