/*
 * Waits for the owning activity's ON_CREATE event, then gives the shared target the activity's
 * back-invoked dispatcher and reapplies the target's current callbackRegistered flag. All other
 * lifecycle events are ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final DeferredTarget presenter;

    public final BaseActivity owner;

    public BackDispatcherLifecycleObserver(BaseActivity baseActivity, DeferredTarget deferredTarget) {
        this.presenter = deferredTarget;
        this.owner = baseActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = BaseActivity.stableFlag;
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = BaseActivity.Api33Impl.getOnBackInvokedDispatcher(this.owner);
            DeferredTarget deferredTarget = this.presenter;
            deferredTarget.invokedDispatcher = dispatcher;
            // This runs after invokedDispatcher is assigned, so the update sees the new dispatcher
            // rather than its earlier value.
            deferredTarget.updateBackInvokedCallbackState(deferredTarget.callbackRegistered);
        }
    }
}
