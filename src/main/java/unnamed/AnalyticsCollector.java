package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class AnalyticsCollector {
    public final AnalyticsClient analyticsClient;

    public AnalyticsCollector(AnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
    }
}
