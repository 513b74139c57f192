package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EventEntry {
    public final ConnectionManager connectionManagerProvider;
    public final Object permissionChecker;
    public final MetricsCollector metricsCollector;
    public final SectionData sectionData;

    public EventEntry(ConnectionManager connectionManagerProvider, Object permissionChecker, MetricsCollector metricsCollector, SectionData sectionData) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.permissionChecker = permissionChecker;
        this.metricsCollector = metricsCollector;
        this.sectionData = sectionData;
    }
}
