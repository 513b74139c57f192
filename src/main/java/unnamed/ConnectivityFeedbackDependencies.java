/*
 * Bundles five collaborators into one immutable holder for connectivity feedback. The constructor
 * checks every argument in turn and throws Kotlin's null-parameter exception, which names the
 * offending argument, before any field is set. A half-built instance is therefore never produced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityFeedbackDependencies {
   public final FeedbackProvider2 feedbackProvider;
   public final ResourceProvider resourceProvider;
   public final RequestApnConfigSms requestApnConfigSms;
   public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
   public final AnalyticsHolder3 tracker;

   public ConnectivityFeedbackDependencies(FeedbackProvider2 feedbackProvider, ResourceProvider resourceProvider, RequestApnConfigSms requestApnConfigSms, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, AnalyticsHolder3 tracker) {
      // Checks run in parameter order, so when several arguments are null only the first is
      // reported.
      Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      Intrinsics.checkNotNullParameter(requestApnConfigSms, "requestApnConfigSms");
      Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
      Intrinsics.checkNotNullParameter(tracker, "tracker");
      this.feedbackProvider = feedbackProvider;
      this.resourceProvider = resourceProvider;
      this.requestApnConfigSms = requestApnConfigSms;
      this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
      this.tracker = tracker;
   }
}
