/*
 * Coroutine body that detaches a request manager's current delegate. It cancels the delegate's
 * job, removes the target from the lifecycle when the target is a TargetObserver, removes the
 * delegate itself, and then clears currentDelegate. create builds a new instance bound to the same
 * manager for each run. invoke runs the body at once, and since the body never suspends, it
 * returns Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "coil.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class ViewTargetDisposeCoroutine extends SuspendLambda implements Function2 {
    public final ViewTargetRequestManager manager;

    public ViewTargetDisposeCoroutine(ViewTargetRequestManager viewTargetRequestManager, Continuation<? super ViewTargetDisposeCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.manager = viewTargetRequestManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ViewTargetDisposeCoroutine(this.manager, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewTargetDisposeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed into the resume, so no cleanup runs in that case.
        CoroutineUtils.throwOnFailure(obj);
        ViewTargetRequestManager viewTargetRequestManager = this.manager;
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetRequestManager.currentDelegate;
        // With no current delegate there is nothing to cancel or unregister, and only the field is
        // cleared.
        if (viewTargetRequestDelegate != null) {
            Lifecycle lifecycle = viewTargetRequestDelegate.lifecycle;
            viewTargetRequestDelegate.job.cancel(null);
            Target target = viewTargetRequestDelegate.target;
            if (target instanceof TargetObserver)
                lifecycle.removeObserver((TargetObserver) target);
            lifecycle.removeObserver(viewTargetRequestDelegate);
        }
        // Cleared whether or not a delegate existed, so running dispose a second time finds null
        // and does nothing further.
        viewTargetRequestManager.currentDelegate = null;
        return Unit.INSTANCE;
    }
}
