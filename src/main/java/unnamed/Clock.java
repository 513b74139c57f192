package unnamed;

/**
 * The current time for the repositories that stamp or age what they store: wall-clock milliseconds
 * since the epoch.
 */
public class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The same time as {@link #currentTimeMillis}, under the name some callers use. */
    public long now() {
        return currentTimeMillis();
    }

    /**
     * Whether an ISO-8601 date-time (with its offset, or in UTC) is still ahead of now; a text that
     * does not read as one counts as past.
     */
    public boolean invoke(String dateTime) {
        try {
            long millis = java.time.OffsetDateTime.parse(dateTime).toInstant().toEpochMilli();
            return millis > currentTimeMillis();
        } catch (RuntimeException notOffsetDateTime) {
            try {
                return java.time.Instant.parse(dateTime).toEpochMilli() > currentTimeMillis();
            } catch (RuntimeException notInstant) {
                return false;
            }
        }
    }
}
