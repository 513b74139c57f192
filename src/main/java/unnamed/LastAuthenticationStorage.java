/*
 * Stores a non-null time provider, checked at construction, plus a mutable lastUpdate value and a
 * one-hour TTL; the class itself reads none of them.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class LastAuthenticationStorage {
    /**
     * TimeUnit.HOURS.toSeconds(1) gives 3600.
     */
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public final TimeProvider timeProvider;
    public long lastUpdate;

    public LastAuthenticationStorage(TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

}
