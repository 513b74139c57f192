/*
 * Helpers that build, cancel and inspect coroutine scopes through the job stored in their context.
 * Scopes made here always carry a job, which cancelScope needs. runScopedBlock runs a suspending
 * block in a child scope of the caller.
 */
package unnamed;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class CoroutineScopesKt {
    /**
     * Pairs a fresh supervisor job with the main dispatcher, so one failing child does not cancel
     * its siblings.
     */
    public static final ContextScope createMainScope() {
        CompletableJob supervisorJob = SupervisorJobs.createSupervisorJob();
        CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;

        return new ContextScope(CoroutineContext.Element.DefaultImpls.plus(supervisorJob, MainDispatcherLoader.mainDispatcher));
    }

    /**
     * A new job is added only when the context has none. A context that already carries a job is
     * used as given.
     */
    public static final ContextScope createScope(CoroutineContext coroutineContext) {
        return new ContextScope(coroutineContext.get(CoroutineJob.Key.INSTANCE) == null ? coroutineContext.plus(Jobs.createJob()) : coroutineContext);
    }

    /**
     * Cancels the scope's job with the given cause. A scope without a job throws
     * IllegalStateException instead of doing nothing.
     */
    public static final void cancelScope(CoroutineScopeProvider coroutineScopeProvider, CancellationException cancellationException) {
        CoroutineJob job = coroutineScopeProvider.getCoroutineContext().get(CoroutineJob.Key.INSTANCE);
        if (job != null) {
            job.cancelWith(cancellationException);
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScopeProvider).toString());
    }

    /**
     * The scope coroutine takes the caller's continuation and context, and the block starts
     * undispatched on the current thread. The returned value is either the block's result or the
     * suspended marker.
     */
    public static final <R> Object runScopedBlock(Function2<? super CoroutineScopeProvider, ? super CoroutineContinuation<? super R>, ? extends Object> function2, CoroutineContinuation<? super R> continuation) {
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, continuation.getContext());
        Object i = Undispatched.startUndispatchedOrReturn(scopeCoroutine, true, scopeCoroutine, function2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return i;
    }

    /**
     * A scope whose context has no job counts as active.
     */
    public static final boolean isScopeActive(CoroutineScopeProvider coroutineScopeProvider) {
        CoroutineJob job = coroutineScopeProvider.getCoroutineContext().get(CoroutineJob.Key.INSTANCE);
        boolean z = true;
        if (job != null) {
            z = job.isActive();
        }
        return z;
    }
}
