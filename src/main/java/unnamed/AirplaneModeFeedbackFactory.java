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
}
