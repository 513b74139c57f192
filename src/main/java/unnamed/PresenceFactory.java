package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class PresenceFactory {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final WireFactory wireFactory;
    public final Provider6 trackerProvider;

    public PresenceFactory(Provider6<FeedbackProvider2> feedbackProvider, Provider6<ResourceProvider> resourceProvider, WireFactory wireFactory, Provider6 trackerProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.wireFactory = wireFactory;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Builds the screen's feedback presenter from the current values of its providers.
     */
    public FeedbackPresenter get() {
        return new FeedbackPresenter(this.feedbackProvider.get(), this.resourceProvider.get(), (AnalyticsHolder3) this.trackerProvider.get());
    }
}
