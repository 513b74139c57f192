/*
 * Creates a new ConnectivityFeedbackDependencies on every get from five providers: feedback,
 * resources, the APN-config SMS request, connectivity diagnostics and analytics. Each is queried
 * once per call, in that order, and no result is kept between calls.
 */
package unnamed;

public final class ConnectivityFeedbackDependenciesProvider implements Provider5 {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final Provider7 requestApnConfigSmsProvider;
    public final Provider6<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository;
    public final Provider6<AnalyticsHolder3> analyticsHolder;

    public ConnectivityFeedbackDependenciesProvider(
            Provider6 feedbackProvider,
            Provider6 resourceProvider,
            Provider7 requestApnConfigSmsProvider,
            Provider6 connectivityDiagnosticsRepository,
            Provider6 analyticsHolder) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.requestApnConfigSmsProvider = requestApnConfigSmsProvider;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.analyticsHolder = analyticsHolder;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // Provider7 is untyped, so its value is cast to RequestApnConfigSms here. A wrongly wired
        // provider fails with ClassCastException.
        return new ConnectivityFeedbackDependencies(
                this.feedbackProvider.get(),
                this.resourceProvider.get(),
                (RequestApnConfigSms) this.requestApnConfigSmsProvider.get(),
                this.connectivityDiagnosticsRepository.get(),
                this.analyticsHolder.get());
    }
}
