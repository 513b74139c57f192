package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class GroupFactory {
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
}
