package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: each get builds the feedback presenter of the second SIM's
 * slow connection check over the screen's resources, feedback and diagnostics tracker.
 */
public final class SecondSimFeedbackFactory implements Provider5 {
    public final Object resourceProvider;
    public final Object feedbackProvider;
    public final Object trackerProvider;

    public SecondSimFeedbackFactory(Object resourceProvider, Object feedbackProvider, Object trackerProvider) {
        this.resourceProvider = resourceProvider;
        this.feedbackProvider = feedbackProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        ResourceProvider resources = (ResourceProvider) ((Provider6) this.resourceProvider).get();
        FeedbackProvider2 feedback = (FeedbackProvider2) ((Provider6) this.feedbackProvider).get();
        AnalyticsHolder3 tracker = (AnalyticsHolder3) ((Provider6) this.trackerProvider).get();
        return new FeedbackPresenter(feedback, resources, tracker);
    }
}
