package unnamed;

import kotlin.Unit;
import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "coil.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class ViewTargetDisposeCoroutine extends SuspendLambda implements Function2 {
    public final ViewTargetRequestManager manager;

    public ViewTargetDisposeCoroutine(ViewTargetRequestManager viewTargetRequestManager, Continuation2<? super ViewTargetDisposeCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.manager = viewTargetRequestManager;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new ViewTargetDisposeCoroutine(this.manager, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewTargetDisposeCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Never suspends; the body runs to completion in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ViewTargetRequestManager viewTargetRequestManager = this.manager;
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetRequestManager.currentDelegate;
        if (viewTargetRequestDelegate != null) {
            Lifecycle lifecycle = viewTargetRequestDelegate.lifecycle;
            // The job is cancelled before its observers are removed from the lifecycle.
            viewTargetRequestDelegate.job.cancel(null);
            Target target = viewTargetRequestDelegate.target;
            // The target is unregistered only if it observes the lifecycle itself; the delegate is
            // always unregistered.
            if (target instanceof TargetObserver)
                lifecycle.c((TargetObserver) target);
            lifecycle.c(viewTargetRequestDelegate);
        }
        // Cleared even when no delegate was set, so dispose is safe to repeat.
        viewTargetRequestManager.currentDelegate = null;
        return Unit.INSTANCE;
    }
}
