package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class DataFeedbackFactory {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final Provider6 trackerProvider;

    public DataFeedbackFactory(Provider6<FeedbackProvider2> feedbackProvider, Provider6<ResourceProvider> resourceProvider, Provider6 trackerProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }
}
