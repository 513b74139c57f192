// Stand-in for an androidx.lifecycle observer type under the short name the callers use (e0).
package androidx.lifecycle;

public interface e0 extends LifecycleObserver {
}
