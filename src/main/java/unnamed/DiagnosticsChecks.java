package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class DiagnosticsChecks {
    public final SharedLock lock;
    public final RequestExecutor apnIssueConfigProvider;
    public final TimerFactory diagnosticsConfigProvider;
    public final Provider6 airplaneModeCheckProvider;
    public final ServiceProviderFactory3 simAbsentProvider;
    public final SwitchingProvider mobileDataProvider;
    public final ConversationStore mobileNetworkCheck;
    public final ConnectivityIssueCheckerFactory issueCheckerProvider;
    public final WebSectionBridge systemSignalCheck;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;

    public DiagnosticsChecks(SharedLock lock, RequestExecutor apnIssueConfigProvider, TimerFactory diagnosticsConfigProvider, Provider6 airplaneModeCheckProvider, ServiceProviderFactory3 simAbsentProvider, SwitchingProvider mobileDataProvider, ConversationStore mobileNetworkCheck, ConnectivityIssueCheckerFactory issueCheckerProvider, WebSectionBridge systemSignalCheck, Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider) {
        this.lock = lock;
        this.apnIssueConfigProvider = apnIssueConfigProvider;
        this.diagnosticsConfigProvider = diagnosticsConfigProvider;
        this.airplaneModeCheckProvider = airplaneModeCheckProvider;
        this.simAbsentProvider = simAbsentProvider;
        this.mobileDataProvider = mobileDataProvider;
        this.mobileNetworkCheck = mobileNetworkCheck;
        this.issueCheckerProvider = issueCheckerProvider;
        this.systemSignalCheck = systemSignalCheck;
        this.secondSimFeedbackProvider = secondSimFeedbackProvider;
    }
}
