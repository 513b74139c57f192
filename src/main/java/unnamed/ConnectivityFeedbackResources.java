/*
 * Groups a resource provider, a feedback provider and a connectivity diagnostics tracker so they
 * can be passed around as one object. The constructor rejects null for each of the three before
 * storing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityFeedbackResources {
	public final ResourceProvider resourceProvider;
	public final FeedbackProvider2 feedbackProvider;
	public final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;

	public ConnectivityFeedbackResources(ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker, FeedbackProvider2 feedbackProvider, ResourceProvider resourceProvider) {
		// Argument order differs from field order: the tracker comes first and the resource
		// provider last.
		Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
		Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
		Intrinsics.checkNotNullParameter(connectivityDiagnosticsTracker, "connectivityDiagnosticsTracker");
		this.resourceProvider = resourceProvider;
		this.feedbackProvider = feedbackProvider;
		this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
	}
}
