package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class HostNavigator {
    public final ActivityHost activityHost;

    public HostNavigator(ActivityHost activityHost) {
        this.activityHost = activityHost;
    }
}
