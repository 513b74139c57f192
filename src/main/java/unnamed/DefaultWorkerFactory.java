package unnamed;

/**
 * Single shared marker for a subscription without flow fields to save (see SubscriptionFlowSaver).
 */
public final class DefaultWorkerFactory {
    public static final DefaultWorkerFactory INSTANCE = new DefaultWorkerFactory();
}
