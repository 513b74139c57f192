/*
 * Continuation that forwards resumption to another continuation but reports its own coroutine
 * context. Results go straight to the delegate. The caller frame used for stack tracing is the
 * delegate itself when the delegate is a frame, and null otherwise.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationDelegate<T> implements Continuation<T>, CallerFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContinuationDelegate(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        // The unchecked cast narrows the contravariant type so that resumeWith can forward values
        // typed as T.
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override // unnamed.CallerFrame
    public final CallerFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        if (delegate instanceof CallerFrame) {
            return (CallerFrame) delegate;
        }
        return null;
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
