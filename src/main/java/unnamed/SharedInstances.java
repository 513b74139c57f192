/*
 * Provides an empty shared instance and, through a nested holder interface, a default
 * foreground-info fallback.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedInstances EMPTY = new SharedInstances() {};

    public static interface SharedInstancesHolder {
        ForegroundInfoFallback DEFAULT = new ForegroundInfoFallback();
    }
}
