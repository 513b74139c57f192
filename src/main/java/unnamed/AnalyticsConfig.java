/*
 * Holds an analytics tracker and a resource provider together as one unchangeable pair; the
 * constructor rejects a null for either through Kotlin's parameter checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsConfig {
    public final Analytics analyticsTracker;
    public final ResourceProvider resourceProvider;

    public AnalyticsConfig(Analytics analyticsTracker, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
    }
}
