package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class NoticeFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final Object infoWindow;
    public final int variant;

    public NoticeFactory(Provider6<ConnectionManager> connectionManagerProvider, Object infoWindow, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.infoWindow = infoWindow;
        this.variant = variant;
    }
}
