/*
 * Sends a user_interaction analytics event, built from a widget id, module title and enabled flag,
 * to the injected tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserInteractionTracker2 {
    public final AnalyticsTracker3 analyticsTracker;

    public UserInteractionTracker2(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    public final void trackUserInteraction(String moduleTitle, String widgetId, Boolean enabled) {
        // The payload takes widgetId before moduleTitle, the reverse of this method's parameter
        // order; enabled may be null.
        com.elrefen.statistics.analytics.domain.AnalyticsEvent event = EventFactory.create("user_interaction", new WidgetInteractionTracker(widgetId, moduleTitle, enabled));
        this.analyticsTracker.track(event);
    }
}
