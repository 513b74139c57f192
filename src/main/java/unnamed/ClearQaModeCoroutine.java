/*
 * A two-argument suspend lambda that, when run, sets the repository's qaMode to null and completes
 * with Unit. create builds a fresh instance around the same repository for each run, and invoke
 * runs that instance at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The logout step that forgets the QA mode of the user who logs out.
 */
public final class ClearQaModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QaModeRepository repository;

    public ClearQaModeCoroutine(QaModeRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearQaModeCoroutine(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearQaModeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resumption is rethrown here, before qaMode is touched.
        ResultKt.throwOnFailure(result);
        this.repository.qaMode = null;
        return Unit.INSTANCE;
    }
}
