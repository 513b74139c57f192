package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OptInStoreFactory {
    public final Object optInConfig;
    public final Object optInStore;

    public OptInStoreFactory(Object optInConfig, Object optInStore) {
        this.optInConfig = optInConfig;
        this.optInStore = optInStore;
    }
}
