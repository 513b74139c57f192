package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class AnalyticsReporter {
    public final Object keyValueStore1;

    public AnalyticsReporter(Object keyValueStore1) {
        this.keyValueStore1 = keyValueStore1;
    }
}
