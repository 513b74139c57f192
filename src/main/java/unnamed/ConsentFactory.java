package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ConsentFactory {
    public final AppEventLogger appEventLogger;
    public final OptInStoreFactory optInStoreFactory;
    public final ConsentSource consentSource;
    public final ConsentTracker consentTracker;

    public ConsentFactory(AppEventLogger appEventLogger, OptInStoreFactory optInStoreFactory, ConsentSource consentSource, ConsentTracker consentTracker) {
        this.appEventLogger = appEventLogger;
        this.optInStoreFactory = optInStoreFactory;
        this.consentSource = consentSource;
        this.consentTracker = consentTracker;
    }
}
