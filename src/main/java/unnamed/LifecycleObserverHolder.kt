package unnamed

/**
 * Holds a process lifecycle observer; the application adds it at startup and removes it when it
 * terminates.
 */
class LifecycleObserverHolder(val observer: Any)
