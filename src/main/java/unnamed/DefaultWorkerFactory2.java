/*
 * Holds one shared instance of a WorkerInstantiator subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultWorkerFactory2 extends WorkerInstantiator {

  public static final DefaultWorkerFactory2 INSTANCE = new DefaultWorkerFactory2();
}
