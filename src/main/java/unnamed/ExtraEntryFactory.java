package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ExtraEntryFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final MapFactory map;
    public final Object currencySource;

    public ExtraEntryFactory(Provider6<ConnectionManager> connectionManagerProvider, MapFactory map, Object currencySource) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.map = map;
        this.currencySource = currencySource;
    }
}
