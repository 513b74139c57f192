package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class DividerFactory {
    public final Object connectionManagerProvider;
    public final Object mirror;
    public final int variant;

    public DividerFactory(Object connectionManagerProvider, Object mirror, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.mirror = mirror;
        this.variant = variant;
    }
}
