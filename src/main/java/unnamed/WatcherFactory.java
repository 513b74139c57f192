package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class WatcherFactory {
    public final Object analyticsClientProvider;
    public final int variant;

    public WatcherFactory(Object analyticsClientProvider, int variant) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.variant = variant;
    }
}
