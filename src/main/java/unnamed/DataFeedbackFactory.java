package unnamed;

/**
 * The graph's binding for the light APN feedback of a screen's connectivity diagnostics: each get builds the feedback
 * bundle over the screen's feedback, resources and diagnostics tracker.
 */
public final class DataFeedbackFactory implements Provider5 {
    public final Object feedbackProvider;
    public final Object resourceProvider;
    public final Object trackerProvider;

    public DataFeedbackFactory(Object feedbackProvider, Object resourceProvider, Object trackerProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        FeedbackProvider2 feedback = (FeedbackProvider2) ((Provider6) this.feedbackProvider).get();
        ResourceProvider resources = (ResourceProvider) ((Provider6) this.resourceProvider).get();
        AnalyticsHolder3 tracker = (AnalyticsHolder3) ((Provider6) this.trackerProvider).get();
        return new ConnectivityFeedbackBundle(tracker, feedback, resources);
    }
}
