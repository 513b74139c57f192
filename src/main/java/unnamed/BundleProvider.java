package unnamed;

/**
 * Builds a new ConnectivityFeedbackBundle from three providers on every get().
 */
public final class BundleProvider implements Provider5 {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final Provider6<AnalyticsHolder3> analyticsProvider;
    
    public BundleProvider(final Provider6<FeedbackProvider2> feedbackProvider, final Provider6<ResourceProvider> resourceProvider, final Provider6<AnalyticsHolder3> analyticsProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
    }
    
    @Override
    public final Object get() {
        // Each provider is called on every get(), so whether an instance is shared depends on
        // those providers.
        final FeedbackProvider2 feedback = this.feedbackProvider.get();
        final ResourceProvider resources = this.resourceProvider.get();
        final AnalyticsHolder3 analytics = this.analyticsProvider.get();
        // The arguments are passed in a different order from the one in which they were fetched;
        // it must match the ConnectivityFeedbackBundle constructor.
        return new ConnectivityFeedbackBundle(analytics, feedback, resources);
    }
}
