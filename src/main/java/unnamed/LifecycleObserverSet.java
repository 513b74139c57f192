/*
 * Keeps a set of LifecycleObserver callbacks tied to an androidx Lifecycle and fans each start,
 * stop and destroy event out to all of them. The constructor registers the instance with the
 * registry. An observer added later gets the current state replayed at once. On destruction every
 * observer is notified before the instance unregisters from the lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleObserverSet implements ListenerLifecycle, LifecycleEventHandler {
    /**
     * A HashSet, so an observer equal to one already present is stored once and notified once per
     * event.
     */
    public final HashSet observers;

    public final Lifecycle lifecycle;

    public LifecycleObserverSet(androidx.lifecycle.LifecycleRegistry lifecycle) {
        this.observers = new HashSet();
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override // unnamed.ListenerLifecycle
    public final void remove(LifecycleObserver lifecycleObserver) {
        this.observers.remove(lifecycleObserver);
    }

    @Override // unnamed.ListenerLifecycle
    public final void add(LifecycleObserver lifecycleObserver) {
        // A duplicate add is ignored by the set but still triggers the replay call below.
        this.observers.add(lifecycleObserver);
        // Replay: DESTROYED gives onDestroy, STARTED or RESUMED gives onStart, and INITIALIZED or
        // CREATED gives onStop.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleObserver.onDestroy();
        } else if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleObserver.onStart();
        } else {
            lifecycleObserver.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Iterates over the list built from the set rather than over the set directly.
        ArrayList parameterList = ObjectEquality.toList(this.observers);
        ArrayList<LifecycleObserver> arrayList = parameterList;
        for (LifecycleObserver lifecycleObserver : arrayList) {
            lifecycleObserver.onDestroy();
        }
        // Unregistering after notifying means no further events reach this set; the observers
        // themselves stay in it.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        ArrayList parameterList = ObjectEquality.toList(this.observers);
        ArrayList<LifecycleObserver> arrayList = parameterList;
        for (LifecycleObserver lifecycleObserver : arrayList) {
            lifecycleObserver.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        ArrayList parameterList = ObjectEquality.toList(this.observers);
        ArrayList<LifecycleObserver> arrayList = parameterList;
        for (LifecycleObserver lifecycleObserver : arrayList) {
            lifecycleObserver.onStop();
        }
    }
}
