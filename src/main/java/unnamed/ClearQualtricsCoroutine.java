package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The logout step for the survey client. The client asks for each survey anew and keeps no data
 * of the user between requests, so there is nothing of it to drop.
 */
public final class ClearQualtricsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QualtricsClient client;

    public ClearQualtricsCoroutine(QualtricsClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearQualtricsCoroutine(this.client, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearQualtricsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
