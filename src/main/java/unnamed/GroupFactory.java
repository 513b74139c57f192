package unnamed;

/**
 * The graph's binding for the roaming-data feedback of a screen's connectivity diagnostics: each get builds the feedback
 * bundle over the screen's feedback, resources and diagnostics tracker. The settings opener it is built with is kept; the
 * roaming check opens the settings itself.
 */
public final class GroupFactory implements Provider5 {
    public final Object feedbackProvider;
    public final Object resourceProvider;
    public final Object deviceInfoFactory;
    public final Object trackerProvider;

    public GroupFactory(Object feedbackProvider, Object resourceProvider, Object deviceInfoFactory, Object trackerProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.deviceInfoFactory = deviceInfoFactory;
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
