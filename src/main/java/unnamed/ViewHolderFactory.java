package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ViewHolderFactory {
    public final Object connectionManagerProvider;
    public final Object quick;
    public final int variant;

    public ViewHolderFactory(Object connectionManagerProvider, Object quick, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.quick = quick;
        this.variant = variant;
    }
}
