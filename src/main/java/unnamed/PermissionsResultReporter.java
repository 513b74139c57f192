package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

/**
 * The base activity's listener for runtime permission results: each (permission group, granted)
 * pair goes to the analytics tracker as a "request_permission" event.
 */
public final class PermissionsResultReporter implements PermissionsRequestResultListener {
    public final AnalyticsTracker3 tracker;

    public PermissionsResultReporter(AnalyticsTracker3 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void trackPermissions(List<Pair<String, Boolean>> results) {
        for (Pair<String, Boolean> result : results) {
            LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
            properties.put("permission", result.getFirst());
            properties.put("granted", result.getSecond());
            tracker.trackWebViewEvent("request_permission", properties);
        }
    }
}
