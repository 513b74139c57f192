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
}
