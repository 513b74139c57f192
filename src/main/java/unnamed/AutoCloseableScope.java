package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Lets a coroutine context be used with try-with-resources. close passes the context to
 * RuntimeHelpers.cancel with no cause.
 */
public final class AutoCloseableScope implements AutoCloseable, CoroutineContextHolder {
    public final CoroutineContext coroutineContextValue;

    public AutoCloseableScope(CoroutineContext coroutineContext) {
        ParameterChecks.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContextValue = coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        RuntimeHelpers.cancel(this.coroutineContextValue, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContextValue;
    }
}
