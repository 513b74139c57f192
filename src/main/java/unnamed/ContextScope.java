/*
 * getCoroutineContext returns the context given to the constructor every time, and toString prints
 * that context inside "CoroutineScope(coroutineContext=...)".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine scope backed by a fixed coroutine context.
 */
public final class ContextScope implements kotlinx.coroutines.CoroutineScope {

    public final  CoroutineContext context;


    public ContextScope( CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
