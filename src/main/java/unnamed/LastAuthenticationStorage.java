/*
 * Holds a time provider and a lastUpdate timestamp next to a one-hour cache lifetime.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class LastAuthenticationStorage {
    /**
     * Evaluates to 3600 seconds.
     */
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public final TimeProvider timeProvider;
    public long lastUpdate;

    public LastAuthenticationStorage(TimeProvider timeProvider) {
        NullChecks.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

}
