package unnamed;

import android.os.SystemClock;

/**
 * The current time, read from the system clocks.
 */
public class TimeProvider {

    /** Wall-clock time in milliseconds since the epoch. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, not counting deep sleep. */
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
