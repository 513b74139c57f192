// Stand-in for androidx.lifecycle LifecycleEventObserver under the short name the callers use
// (k, with l for onStateChanged).
package androidx.lifecycle;

public interface k extends LifecycleEventObserver {
    void l(LifecycleOwner source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        l(source, event);
    }
}
