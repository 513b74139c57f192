package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class LauncherFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final Provider6<ResourceAccessor> chatRepository;
    public final PreferencesStore dispatchers;

    public LauncherFactory(Provider6<ConnectionManager> connectionManagerProvider, Provider6<ResourceAccessor> chatRepository, PreferencesStore dispatchers) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.chatRepository = chatRepository;
        this.dispatchers = dispatchers;
    }
}
