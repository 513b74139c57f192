// Stand-in for androidx.lifecycle:lifecycle-common LifecycleObserver (not served here).
package androidx.lifecycle;

public interface LifecycleObserver {
}
