/*
 * A BaseListener adding one no-argument callback, onDataChanged.
 */
package unnamed;

public interface LifecycleListener extends BaseListener {
    void onDataChanged();
}
