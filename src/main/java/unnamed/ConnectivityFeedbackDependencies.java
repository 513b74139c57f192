/*
 * Immutable bundle of the five collaborators that connectivity feedback code needs, gathered so
 * they can be passed as one object. Each constructor argument is first handed to Checks.notNull
 * with its parameter name. The fields are assigned only after all five checks, so a check that
 * throws leaves no partly built object.
 */
package unnamed;

public final class ConnectivityFeedbackDependencies {
   public final FeedbackProvider2 feedbackProvider;
   public final ResourceProvider resourceProvider;
   public final RequestApnConfigSms requestApnConfigSms;
   public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
   public final AnalyticsHolder3 tracker;

   public ConnectivityFeedbackDependencies(FeedbackProvider2 feedbackProvider, ResourceProvider resourceProvider, RequestApnConfigSms requestApnConfigSms, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, AnalyticsHolder3 tracker) {
      Checks.notNull(feedbackProvider, "feedbackProvider");
      Checks.notNull(resourceProvider, "resourceProvider");
      Checks.notNull(requestApnConfigSms, "requestApnConfigSms");
      Checks.notNull(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
      Checks.notNull(tracker, "tracker");
      this.feedbackProvider = feedbackProvider;
      this.resourceProvider = resourceProvider;
      this.requestApnConfigSms = requestApnConfigSms;
      this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
      this.tracker = tracker;
   }
}
