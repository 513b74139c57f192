// Stand-in for androidx.lifecycle:lifecycle-common LifecycleOwner (not served here).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
