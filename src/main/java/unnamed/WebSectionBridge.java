package unnamed;

/**
 * The graph's binding for the light APN check of a screen's connectivity diagnostics: each get builds a
 * SystemSignalCheck over its feedback, the telephony info, the SIM check, the permissions and the diagnostics repository.
 */
public final class WebSectionBridge implements Provider5 {
    public final Object feedbackFactory;
    public final Object telephonyInfoProvider;
    public final Object simCheck;
    public final Object permissionRequesterProvider;
    public final Object repositoryProvider;

    public WebSectionBridge(Object feedbackFactory, Object telephonyInfoProvider, Object simCheck, Object permissionRequesterProvider, Object repositoryProvider) {
        this.feedbackFactory = feedbackFactory;
        this.telephonyInfoProvider = telephonyInfoProvider;
        this.simCheck = simCheck;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        ConnectivityFeedbackBundle feedback = (ConnectivityFeedbackBundle) ((Provider6) this.feedbackFactory).get();
        TelephonyInfo telephonyInfo = (TelephonyInfo) ((Provider6) this.telephonyInfoProvider).get();
        SimReadyChecker simCheck = (SimReadyChecker) ((Provider6) this.simCheck).get();
        PermissionRequester permissions = (PermissionRequester) ((Provider6) this.permissionRequesterProvider).get();
        ConnectivityDiagnosticsRepository repository = (ConnectivityDiagnosticsRepository) ((Provider6) this.repositoryProvider).get();
        return new SystemSignalCheck(feedback, telephonyInfo, simCheck, permissions, repository);
    }
}
