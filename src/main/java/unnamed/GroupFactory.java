package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class GroupFactory {
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final DeviceInfoFactory deviceInfoFactory;
    public final Provider6 trackerProvider;

    public GroupFactory(Provider6<FeedbackProvider2> feedbackProvider, Provider6<ResourceProvider> resourceProvider, DeviceInfoFactory deviceInfoFactory, Provider6 trackerProvider) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.deviceInfoFactory = deviceInfoFactory;
        this.trackerProvider = trackerProvider;
    }
}
