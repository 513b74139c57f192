package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks which screen is shown through the analytics tracker it is given. storageRef holds the
 * lazily opened storage that the last tracked value is kept in; it is empty until that storage
 * is opened.
 */
public final class ScreenTracker {
    public final Object tracker;
    public final StateHolder2 storageRef = new StateHolder2((Object) null);

    public ScreenTracker(AnalyticsTracker3 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public ScreenTracker(AnalyticsService tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
