package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ConsentFactory {
    public final Object appEventLogger;
    public final OptInStoreFactory optInStoreFactory;
    public final Object consentSource;
    public final Object consentTracker;

    public ConsentFactory(Object appEventLogger, OptInStoreFactory optInStoreFactory, Object consentSource, Object consentTracker) {
        this.appEventLogger = appEventLogger;
        this.optInStoreFactory = optInStoreFactory;
        this.consentSource = consentSource;
        this.consentTracker = consentTracker;
    }
}
