package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class NoticePrompt {
    public final ConnectionManager connectionManagerProvider;
    public final ActivityBinder activityBinder;
    public final HostTracker hostTracker;

    public NoticePrompt(ConnectionManager connectionManagerProvider, ActivityBinder activityBinder, HostTracker hostTracker) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.activityBinder = activityBinder;
        this.hostTracker = hostTracker;
    }
}
