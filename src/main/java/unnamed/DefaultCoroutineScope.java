package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The job is created once per instance and combined with the dispatcher on every call, so all
 * contexts from one scope share that job.
 */
public final class DefaultCoroutineScope implements CoroutineScopeProvider {

    public final CoroutineScopeHolder defaultDispatcher;
    public final IgnoringErrorHandler job;

    public DefaultCoroutineScope(CoroutineScopeHolder defaultDispatcher) {
        Intrinsics.f(defaultDispatcher, "defaultDispatcher");
        this.defaultDispatcher = defaultDispatcher;
        this.job = BindingAdapters.createJob();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // getClass() forces a null check on the job before the contexts are combined.
        this.job.getClass();
        return CoroutineContext.Element.DefaultImpls.plus(this.job, this.defaultDispatcher);
    }
}
