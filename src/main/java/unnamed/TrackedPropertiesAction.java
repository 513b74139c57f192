/*
 * Two-argument function that forwards a tracked name and its property map to the tracker's
 * onNewAnalyticsEvent dispatcher, together with the event name fixed at construction, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedPropertiesAction implements Function2 {
    public final EnabledAnalyticsTracker tracker;
    public final String eventName;

    public TrackedPropertiesAction(EnabledAnalyticsTracker tracker, String eventName) {
        this.tracker = tracker;
        this.eventName = eventName;
    }

    @Override
    public Object invoke(Object name, Object prop) {
        String trackedName = (String) name;
        Map trackedProperties = (Map) prop;

        Intrinsics.checkNotNullParameter(trackedName, "trackedName");
        Intrinsics.checkNotNullParameter(trackedProperties, "trackedProperties");

        EnabledAnalyticsTracker tracker = this.tracker;
        // The dispatch order is properties, then the received name, then the stored eventName.
        tracker.onNewAnalyticsEvent.dispatch(trackedProperties, trackedName, this.eventName);

        return Unit.INSTANCE;
    }
}
