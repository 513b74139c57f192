package unnamed;

/**
 * Single shared factory with no behaviour of its own beyond WorkerInstantiator.
 */
public final class DefaultWorkerFactory extends WorkerInstantiator {
    public static final DefaultWorkerFactory INSTANCE = new DefaultWorkerFactory();
}
