/*
 * Concrete WorkerInstantiator that adds no members and inherits all behavior unchanged.
 */
package unnamed;

public final class DefaultWorkerInstantiator extends WorkerInstantiator {
}
