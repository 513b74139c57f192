package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class AirplaneModeFeedbackFactory {
    public final Object feedbackProvider;
    public final Object trackerProvider;
    public final Object serviceFactory;

    public AirplaneModeFeedbackFactory(Object feedbackProvider, Object trackerProvider, Object serviceFactory) {
        this.feedbackProvider = feedbackProvider;
        this.trackerProvider = trackerProvider;
        this.serviceFactory = serviceFactory;
    }

    /**
     * Builds the screen's feedback presenter; its texts come from the feedback provider's context.
     */
    public FeedbackPresenter get() {
        FeedbackProvider2 feedback = (FeedbackProvider2) ((Provider6) this.feedbackProvider).get();
        return new FeedbackPresenter(feedback, new ResourceProvider(feedback.context), (AnalyticsHolder3) ((Provider6) this.trackerProvider).get());
    }
}
