/*
 * Shared durations in milliseconds: one week, a 15-second timeout, and a 30-day month.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeConstants2 {

    public static final long WEEK_MILLIS = TimeUnit.DAYS.toMillis(7);

    public static final int SHORT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15);

    public static final long MONTH_MILLIS = TimeUnit.DAYS.toMillis(30);
}
