package unnamed;

/**
 * A process lifecycle observer that the application adds at startup and removes when it terminates.
 */
public interface LifecycleCallbackObserver extends LifecycleObserverDefaults {
}
