package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class DataFeedbackFactory {
    public final Object feedbackProvider;
    public final Object resourceProvider;
    public final Object trackerProvider;

    public DataFeedbackFactory(Object feedbackProvider, Object resourceProvider, Object trackerProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }
}
