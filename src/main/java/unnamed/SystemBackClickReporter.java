package unnamed;

import java.util.LinkedHashMap;

/**
 * The base activity's listener for the system back button: each press goes to the analytics
 * tracker as a web-view style event named "system_back_click".
 */
public final class SystemBackClickReporter implements SystemBackClickListener {
    public final AnalyticsTracker3 tracker;

    public SystemBackClickReporter(AnalyticsTracker3 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSystemBackClick() {
        tracker.trackWebViewEvent("system_back_click", new LinkedHashMap<>());
    }
}
