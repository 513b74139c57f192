package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ContactEntryFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final ScreenLayoutFactory screenLayoutFactory;
    public final int variant;

    public ContactEntryFactory(Provider6<ConnectionManager> connectionManagerProvider, ScreenLayoutFactory screenLayoutFactory, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.screenLayoutFactory = screenLayoutFactory;
        this.variant = variant;
    }
}
