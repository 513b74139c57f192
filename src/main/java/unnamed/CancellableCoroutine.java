/*
 * A cancellable continuation that treats a ChildCancelledException cause as already handled and
 * returns true without cancelling itself. Any other cause goes to cancelImpl.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class CancellableCoroutine<T> extends CancellableContinuationWrapper<T> {
    @Override
    public final boolean cancel(Throwable cause) {
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return this.cancelImpl(cause);
    }

    public CancellableCoroutine(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
