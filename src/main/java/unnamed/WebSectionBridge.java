package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class WebSectionBridge {
    public final DataFeedbackFactory feedbackFactory;
    public final ProviderFactory9 telephonyInfoProvider;
    public final SimCheckFactory simCheck;
    public final Provider6 permissionRequesterProvider;
    public final Provider6<ConnectivityDiagnosticsRepository> repositoryProvider;

    public WebSectionBridge(DataFeedbackFactory feedbackFactory, ProviderFactory9 telephonyInfoProvider, SimCheckFactory simCheck, Provider6 permissionRequesterProvider, Provider6<ConnectivityDiagnosticsRepository> repositoryProvider) {
        this.feedbackFactory = feedbackFactory;
        this.telephonyInfoProvider = telephonyInfoProvider;
        this.simCheck = simCheck;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
