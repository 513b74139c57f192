package unnamed;

public final class AnalyticsConfig {
    public final Analytics analyticsTracker;
    public final ResourceProvider resourceProvider;

    public AnalyticsConfig(Analytics analyticsTracker, ResourceProvider resourceProvider) {
        la4.f(analyticsTracker, "analyticsTracker");
        la4.f(resourceProvider, "resourceProvider");
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
    }
}
