package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class SecondSimFeedbackFactory {
    public final Object resourceProvider;
    public final Object feedbackProvider;
    public final Object trackerProvider;

    public SecondSimFeedbackFactory(Object resourceProvider, Object feedbackProvider, Object trackerProvider) {
        this.resourceProvider = resourceProvider;
        this.feedbackProvider = feedbackProvider;
        this.trackerProvider = trackerProvider;
    }
}
