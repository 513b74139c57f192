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
        return new DataFeedbackFactory(this.feedbackProvider, this.resourceProvider, this.trackerProvider).get();
    }
}
