package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class AwarenessFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final int variant;

    public AwarenessFactory(Provider6<ConnectionManager> connectionManagerProvider, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.variant = variant;
    }
}
