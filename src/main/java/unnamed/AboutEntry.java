package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class AboutEntry {
    public final ConnectionManager connectionManagerProvider;
    public final MetricsCollector metricsCollector;

    public AboutEntry(ConnectionManager connectionManagerProvider, MetricsCollector metricsCollector) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.metricsCollector = metricsCollector;
    }
}
