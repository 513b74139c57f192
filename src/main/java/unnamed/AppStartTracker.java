/*
 * Each call to trackAppStarted sends the analytics tracker, which is null-checked at construction,
 * one "app_started" event with a new, empty property map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppStartTracker {
    public final AnalyticsTracker3 analyticsTracker;

    public AppStartTracker(AnalyticsTracker3 analyticsTracker3) {
        Intrinsics.checkNotNullParameter(analyticsTracker3, "analyticsTracker");
        this.analyticsTracker = analyticsTracker3;
    }

    public final void trackAppStarted() {
        this.analyticsTracker.track(new com.elrefen.statistics.analytics.domain.AnalyticsEvent("app_started", new java.util.LinkedHashMap<>()));
    }
}
