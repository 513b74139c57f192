/*
 * Continuation wrapper that passes its continuation and context to the parent, and whose
 * handleException returns false for every exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DeferredCompletable<T> extends CancellableContinuationWrapper<T> {
    public DeferredCompletable(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    @Override
    public final boolean handleException(Throwable exception) {
        return false;
    }
}
