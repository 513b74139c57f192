package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a coroutine context be used with try-with-resources. close passes the context to
 * kotlinx.coroutines.JobKt.cancel with no cause.
 */
public final class AutoCloseableScope implements AutoCloseable, kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext coroutineContextValue;

    public AutoCloseableScope(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContextValue = coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        kotlinx.coroutines.JobKt.cancel(this.coroutineContextValue, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContextValue;
    }
}
