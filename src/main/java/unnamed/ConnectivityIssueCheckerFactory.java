/*
 * Builds a new ConnectivityIssueChecker on each get call. It pulls one value from each of its five
 * injected providers, in constructor order, and passes them straight to the checker's constructor.
 */
package unnamed;

public final class ConnectivityIssueCheckerFactory implements Provider5 {

    /**
     * Untyped, so get casts its value to ConnectivityFeedbackDependencies; a provider of any other
     * type fails there with a ClassCastException.
     */
    public final Provider6 sourceProvider;

    public final Provider6<TelephonyInfo> settingsProvider;

    public final Provider6<SimReadyChecker> configProvider;

    public final Provider6<ConnectivityDiagnosticsRepository> loggerProvider;

    public final Provider6<PermissionRequester> cacheProvider;

    public ConnectivityIssueCheckerFactory(Provider6 sourceProvider, Provider6 settingsProvider, Provider6 configProvider, Provider6 loggerProvider, Provider6 cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: every call asks each provider again, so whether instances are
        // shared is up to those providers.
        ConnectivityFeedbackDependencies dependencies = (ConnectivityFeedbackDependencies) this.sourceProvider.get();
        TelephonyInfo telephonyInfo = this.settingsProvider.get();
        SimReadyChecker simReadyChecker = this.configProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = this.loggerProvider.get();
        PermissionRequester permissionRequester = this.cacheProvider.get();
        return new ConnectivityIssueChecker(dependencies, telephonyInfo, simReadyChecker, diagnosticsRepository, permissionRequester);
    }
}
