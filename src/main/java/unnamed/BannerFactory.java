package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class BannerFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final OverlayFactory overlay;
    public final PreferencesStore dispatchers;

    public BannerFactory(Provider6<ResourceAccessor> chatRepository, Provider6<ConnectionManager> connectionManagerProvider, OverlayFactory overlay, PreferencesStore dispatchers) {
        this.chatRepository = chatRepository;
        this.connectionManagerProvider = connectionManagerProvider;
        this.overlay = overlay;
        this.dispatchers = dispatchers;
    }
}
