package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class AnalyticsEntry {
    public final Object analyticsClientProvider;

    public AnalyticsEntry(Object analyticsClientProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
    }
}
