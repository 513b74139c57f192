/*
 * Lifecycle observer that resumes a held continuation with Unit when the observed owner reaches
 * onStart, letting suspended code wait for the start event.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class StartContinuationObserver implements LifecycleObserverDefaults {
    public final CancellableContinuation2 continuation;

    public StartContinuationObserver(CancellableContinuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
