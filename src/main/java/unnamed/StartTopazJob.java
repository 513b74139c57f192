/*
 * Runs one suspending call as a small state machine that can be resumed. invoke builds a fresh
 * copy tied to the given completion and starts it at once. invokeSuspend then steps from label 0
 * to label 1. The label field is the only state kept across resumes.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the app comes to the foreground with a user logged in: runs the
 * manager's StartTopaz use case once.
 */
public final class StartTopazJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopazSessionManager manager;
    /**
     * 0 before startTopaz is called and 1 after it; any other value means a resume came before a
     * start.
     */
    public int label;

    public StartTopazJob(TopazSessionManager manager, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartTopazJob(this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartTopazJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that when startTopaz suspends and later resumes this
                // object, the switch takes case 1 and does not call it twice.
                this.label = 1;
                if (this.manager.startTopaz.invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result carries the outcome of startTopaz, and a failure is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
