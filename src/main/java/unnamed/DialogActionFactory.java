package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class DialogActionFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final PreferencesStore dispatchers;

    public DialogActionFactory(Provider6<ResourceAccessor> chatRepository, Provider6<ConnectionManager> connectionManagerProvider, PreferencesStore dispatchers) {
        this.chatRepository = chatRepository;
        this.connectionManagerProvider = connectionManagerProvider;
        this.dispatchers = dispatchers;
    }
}
