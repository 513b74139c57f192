/*
 * A suspend lambda that cancels every child job of the given scope's job while leaving that job
 * itself active. create copies the scope into a fresh instance for each run. invoke builds that
 * instance and runs its body at once. invokeSuspend first rethrows a failed incoming result, then
 * cancels the children and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * The logout step that cancels the coroutines running in the application scope; the scope itself
 * stays usable for the next session.
 */
public final class CancelJobsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultCoroutineScope scope;

    public CancelJobsCoroutine(DefaultCoroutineScope scope, Continuation continuation) {
        // Arity 2 matches Function2: the receiver scope and the continuation.
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CancelJobsCoroutine(this.scope, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CancelJobsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        JobKt.cancelChildren(this.scope.job, null);
        return Unit.INSTANCE;
    }
}
