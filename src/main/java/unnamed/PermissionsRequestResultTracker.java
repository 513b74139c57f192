package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Tracks each result of a runtime permission request, as (permission group, granted), as one
 * "permissions" analytics event.
 */
public final class PermissionsRequestResultTracker implements PermissionsRequestResultListener {
    public final AnalyticsTracker3 analyticsTracker;

    public PermissionsRequestResultTracker(AnalyticsTracker3 analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void trackPermissions(List<Pair<String, Boolean>> results) {
        for (Pair<String, Boolean> result : results) {
            analyticsTracker.track(new AnalyticsEvent("permissions", result.getFirst(), result.getSecond() ? "granted" : "denied"));
        }
    }
}
