package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Forwards resumption to the wrapped continuation but reports its own coroutine context.
 */
public final class ContinuationDelegate<T> implements Continuation2<T>, CallerFrame {
    public final Continuation2<T> delegate;
    public final CoroutineContext context;

    public ContinuationDelegate(Continuation2<? super T> continuation, CoroutineContext coroutineContext) {
        this.delegate = (Continuation2<T>) continuation;
        this.context = coroutineContext;
    }

    @Override // unnamed.CallerFrame
    public final CallerFrame getCallerFrame() {
        Continuation2<T> delegate = this.delegate;
        if (delegate instanceof CallerFrame) {
            return (CallerFrame) delegate;
        }
        return null;
    }

    @Override // unnamed.Continuation2
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.Continuation2
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
