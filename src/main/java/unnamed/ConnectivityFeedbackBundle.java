/*
 * Groups the feedback provider, resource provider and connectivity diagnostics tracker into one
 * immutable holder; the constructor rejects null for each of the three, so every field is non-null
 * once built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityFeedbackBundle {
    public final FeedbackProvider2 feedbackProvider;
    public final ResourceProvider resourceProvider;
    public final AnalyticsHolder3 connectivityDiagnosticsTracker;

    public ConnectivityFeedbackBundle(AnalyticsHolder3 connectivityDiagnosticsTracker, FeedbackProvider2 feedbackProvider, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsTracker, "connectivityDiagnosticsTracker");
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
    }


}
