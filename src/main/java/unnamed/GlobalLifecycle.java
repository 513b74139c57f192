/*
 * A lifecycle that is permanently resumed and shared through one INSTANCE, with owner returning
 * that instance as its lifecycle. Adding an observer runs its create, start and resume callbacks
 * at once, and removing one does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final LifecycleOwner owner = new LifecycleOwner() {
        @Override // androidx.lifecycle.LifecycleOwner
        public final Lifecycle getLifecycle() {
            return GlobalLifecycle.INSTANCE;
        }
    };

    @Override // androidx.lifecycle.Lifecycle
    public final void a(bv4 observer) {
        // Only LifecycleObserverDefaults observers are accepted; any other observer type throws
        // IllegalArgumentException before any callback runs.
        if (!(observer instanceof LifecycleObserverDefaults)) {
            throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
        LifecycleObserverDefaults lifecycleObserverDefaults = (LifecycleObserverDefaults) observer;
        LifecycleOwner owner2 = owner;
        Intrinsics.checkNotNullParameter(owner2, "owner");
        // Callbacks run immediately and synchronously on add, in order up to the resumed state.
        lifecycleObserverDefaults.onCreate(owner2);
        lifecycleObserverDefaults.onStart(owner2);
        lifecycleObserverDefaults.onResume(owner2);
    }

    /**
     * No observers are stored, so there is nothing to remove and no later callbacks are sent.
     */
    @Override // androidx.lifecycle.Lifecycle
    public final void c(bv4 observer) {
    }

    @Override // androidx.lifecycle.Lifecycle
    public final State b() {
        // The state is RESUMED on every call, matching the callbacks already sent in a.
        return State.RESUMED;
    }

    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
