/*
 * Lifecycle observer that resumes the pending continuation with Unit when the observed owner's
 * onStart is called, so suspended code continues once the lifecycle has started.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ResumeOnStartObserver implements LifecycleObserverDefaults {

    public final PendingContinuation continuation;

    public ResumeOnStartObserver(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
