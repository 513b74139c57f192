/*
 * A lifecycle observer whose start, cancel and release all do nothing by default.
 */
package unnamed;

public interface Startable4 extends LifecycleObserverDefaults {

    default void start() {}

    default void cancel() {}

    default void release() {}
}
