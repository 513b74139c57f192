package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class BannerActionFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final GrantFactory grant;
    public final Provider6<DiagnosticsStore> diagnosticsStores;
    public final PreferencesStore dispatchers;

    public BannerActionFactory(Provider6<ResourceAccessor> chatRepository, Provider6<ConnectionManager> connectionManagerProvider, GrantFactory grant, Provider6<DiagnosticsStore> diagnosticsStores, PreferencesStore dispatchers) {
        this.chatRepository = chatRepository;
        this.connectionManagerProvider = connectionManagerProvider;
        this.grant = grant;
        this.diagnosticsStores = diagnosticsStores;
        this.dispatchers = dispatchers;
    }
}
