/*
 * Lifecycle observer whose start, stop and destroy callbacks all do nothing, for places that need
 * an observer.
 */
package unnamed;

public final class NoOpLifecycleObserver implements BooleanStateObserver {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
