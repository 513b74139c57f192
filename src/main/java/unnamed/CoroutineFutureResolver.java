/*
 * Lets a coroutine complete a callback-based future. Before the coroutine starts, a
 * JobCancelRunnable built from the context's Job is registered as a listener on the completer's
 * future. The block is then started in a scope made from the same context, wrapped in a
 * FutureCoroutineLambda that receives the completer.
 */
package unnamed;

import androidx.work.DirectExecutor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineFutureResolver implements CallbackFutureAdapter.Resolver {
    public final CoroutineContext context;
    public final CoroutineStart start;
    public final SuspendBlock block;

    public CoroutineFutureResolver(CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2) {
        this.context = coroutineContext;
        this.start = coroutineStart;
        this.block = (SuspendBlock) function2;
    }

    @Override
    public final Object attachCompleter(CallbackFutureAdapter.Completer completer) {
        CoroutineJob.Key key = CoroutineJob.Key.INSTANCE;
        CoroutineContext context = this.context;
        // context.get returns null when the context has no Job; that null is passed to
        // JobCancelRunnable as is.
        CoroutineJob job = context.get(key);
        JobCancelRunnable cancelRunnable = new JobCancelRunnable(job, 0);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        CompleterFuture future = completer.future;
        // DirectExecutor runs the listener on whichever thread finishes the future. No listener is
        // added if the completer has no future.
        if (future != null) {
            future.addListener(cancelRunnable, executor);
        }
        ScopeHandle scope = CoroutineScopesKt.createScope(context);
        FutureCoroutineLambda coroutineLambda = new FutureCoroutineLambda((Function2) this.block, completer, null);
        // Whatever the coroutine builder returns becomes attachCompleter's result.
        return CoroutineBuildersKt.startCoroutineWithDefaults(scope, null, this.start, coroutineLambda, 1);
    }
}
