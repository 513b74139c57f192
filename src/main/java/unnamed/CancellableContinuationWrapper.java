/*
 * Wraps a continuation so a coroutine body can run as a scoped child and hand its result back to
 * that continuation. Results are unwrapped by PackedValues before delivery, either redispatched
 * through the continuation's interceptor or resumed in place.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public class CancellableContinuationWrapper<T> extends CoroutineBase<T> implements CallerFrame {
    public final Continuation<T> delegate;

    public CancellableContinuationWrapper(Continuation continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation2;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation<T> continuation2 = this.delegate;
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }

    // Hook for subclasses; does nothing by default.
    public void onCancelled() {
    }

    @Override
    public void resumeCancellable(Object obj) {
        // Goes through the intercepted continuation so the resume is dispatched the way the
        // wrapped continuation expects, not run in the caller's frame.
        ContinuationDispatch.resumeDispatched(ContinuationInterceptKt.intercepted(this.delegate), PackedValues.unwrapValue(obj));
    }

    @Override
    public void resumeDirect(Object obj) {
        // Resumes the wrapped continuation directly, with no interception step.
        this.delegate.resumeWith(PackedValues.unwrapValue(obj));
    }
}
