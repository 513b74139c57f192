package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class CheckRuleFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final PreferencesStore dispatchers;
    public final WorkerProvider worker;

    public CheckRuleFactory(Provider6<ResourceAccessor> chatRepository, PreferencesStore dispatchers, WorkerProvider worker) {
        this.chatRepository = chatRepository;
        this.dispatchers = dispatchers;
        this.worker = worker;
    }
}
