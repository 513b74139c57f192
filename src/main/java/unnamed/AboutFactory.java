package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class AboutFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final QuickFactory quick;
    public final int variant;

    public AboutFactory(Provider6<ConnectionManager> connectionManagerProvider, QuickFactory quick, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.quick = quick;
        this.variant = variant;
    }
}
