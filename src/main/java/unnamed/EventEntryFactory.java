package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class EventEntryFactory {
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final Object writerSource;
    public final QuickFactory quick;
    public final NumberFactory number;

    public EventEntryFactory(Provider6<ConnectionManager> connectionManagerProvider, Object writerSource, QuickFactory quick, NumberFactory number) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.writerSource = writerSource;
        this.quick = quick;
        this.number = number;
    }
}
