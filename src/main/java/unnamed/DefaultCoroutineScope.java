/*
 * Supplies a coroutine context made of one supervisor job, created with the instance and never
 * replaced, plus the dispatcher given at construction, so every context returned shares that same
 * job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class DefaultCoroutineScope implements CoroutineScopeProvider {

    public final CoroutineDispatcher defaultDispatcher;
    public final CompletableJob job;

    public DefaultCoroutineScope(CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.defaultDispatcher = defaultDispatcher;
        // No parent job is passed, so this job is a root of its own.
        this.job = SupervisorKt.SupervisorJob(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        this.job.getClass();
        return this.job.plus(this.defaultDispatcher);
    }
}
