package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class AirplaneModeFeedbackFactory {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6 trackerProvider;
    public final ServiceFactory11 serviceFactory;

    public AirplaneModeFeedbackFactory(Provider6<FeedbackProvider2> feedbackProvider, Provider6 trackerProvider, ServiceFactory11 serviceFactory) {
        this.feedbackProvider = feedbackProvider;
        this.trackerProvider = trackerProvider;
        this.serviceFactory = serviceFactory;
    }
}
