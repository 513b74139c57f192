package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class WorkQueue {
    public final EngineProxy groupProxy;
    public final MessageQueue groupQueue;
    public final MetricsCollector metricsCollector;
    public final MessageHandler messageHandler;

    public WorkQueue(EngineProxy groupProxy, MessageQueue groupQueue, MetricsCollector metricsCollector, MessageHandler messageHandler) {
        this.groupProxy = groupProxy;
        this.groupQueue = groupQueue;
        this.metricsCollector = metricsCollector;
        this.messageHandler = messageHandler;
    }
}
