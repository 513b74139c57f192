package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class SettingsEntryFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final RemoteConfigFactory remoteConfigFactory;
    public final DelegateProvider settingsDelegate;

    public SettingsEntryFactory(Provider6<ConnectionManager> connectionManagerProvider, RemoteConfigFactory remoteConfigFactory, DelegateProvider settingsDelegate) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.remoteConfigFactory = remoteConfigFactory;
        this.settingsDelegate = settingsDelegate;
    }
}
