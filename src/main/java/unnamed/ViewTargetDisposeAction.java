/*
 * A suspend lambda with no suspension point. Each invocation makes a fresh copy through create and
 * runs invokeSuspend. invokeSuspend rethrows a failed incoming result, calls a() on the manager's
 * g field if it is set, then nulls that field and returns Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "coil3.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class ViewTargetDisposeAction extends SuspendLambda implements Function2 {
    public final ViewTargetRequestManager manager;

    public ViewTargetDisposeAction(ViewTargetRequestManager manager, Continuation<? super ViewTargetDisposeAction> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewTargetDisposeAction(this.manager, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // create copies only the manager, so obj is dropped, and Unit is the value passed into
        // invokeSuspend.
        return ((ViewTargetDisposeAction) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewTargetRequestManager manager = this.manager;
        kp9 g = manager.g;
        if (g != null) {
            g.a();
        }
        // g is cleared after the call, and also when it was already null, so a second run finds
        // nothing to call.
        manager.g = null;
        return Unit.INSTANCE;
    }

}
