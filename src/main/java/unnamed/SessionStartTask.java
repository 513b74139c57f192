/*
 * Runs one suspending step as a resumable state machine. invoke makes a fresh instance through
 * create and starts invokeSuspend. In state 0, invokeSuspend calls the receiver's
 * featureAccessStore with itself as the continuation. If that call suspends, the marker goes back
 * up, and the later resumption re-enters in state 1, which rethrows a failure or ends with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The session-start step login blocks on once the new session is stored: the bottom bar's tabs
 * are refreshed with that session (a failed refresh is logged there and keeps the current tabs).
 */
public final class SessionStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The point where invokeSuspend resumes: 0 on the first run and 1 after the call; any other
     * value throws.
     */
    public int label;
    public final SessionBroadcastReceiver receiver;

    public SessionStartTask(SessionBroadcastReceiver receiver, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionStartTask(this.receiver, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionStartTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resumption after suspending lands in case 1.
                this.label = 1;
                if (this.receiver.featureAccessStore.invoke(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows a failure that the suspended call resumed with.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
