package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class DiagnosticsChecks {
    public final Object lock;
    public final Object apnIssueConfigProvider;
    public final Object diagnosticsConfigProvider;
    public final Object airplaneModeCheckProvider;
    public final Object simAbsentProvider;
    public final Object mobileDataProvider;
    public final Object mobileNetworkCheck;
    public final Object issueCheckerProvider;
    public final Object systemSignalCheck;
    public final Object secondSimFeedbackProvider;

    public DiagnosticsChecks(Object lock, Object apnIssueConfigProvider, Object diagnosticsConfigProvider, Object airplaneModeCheckProvider, Object simAbsentProvider, Object mobileDataProvider, Object mobileNetworkCheck, Object issueCheckerProvider, Object systemSignalCheck, Object secondSimFeedbackProvider) {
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
