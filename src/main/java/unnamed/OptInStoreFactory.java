package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OptInStoreFactory {
    public final OptInConfig optInConfig;
    public final OptInStore optInStore;

    public OptInStoreFactory(OptInConfig optInConfig, OptInStore optInStore) {
        this.optInConfig = optInConfig;
        this.optInStore = optInStore;
    }
}
