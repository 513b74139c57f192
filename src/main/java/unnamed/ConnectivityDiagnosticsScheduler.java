/*
 * Holds the connectivity diagnostics repository, a time provider and a tracker, each null-checked
 * once at construction, together with a fixed diagnostics interval.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityDiagnosticsScheduler {
    /**
     * Ten minutes is 600000 ms, well within int range, so the narrowing cast keeps the value.
     */
    public static final int DIAGNOSTICS_INTERVAL_MS = (int) TimeUnit.MINUTES.toMillis(10);
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    public final TimeProvider timeProvider;

    public ConnectivityDiagnosticsScheduler(ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, TimeProvider timeProvider, AnalyticsHolder3 tracker) {
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.timeProvider = timeProvider;
        this.tracker = tracker;
    }

    public final AnalyticsHolder3 tracker;
}
