/*
 * Two-argument suspend lambda whose body only rethrows a failed resume result and then finishes
 * with Unit. create and invoke build a fresh instance for each call, so no state carries over
 * between runs.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "androidx.compose.material3.SurfaceKt$Surface$1$3", f = "Surface.kt", l = {}, m = "invokeSuspend")
public final class SurfaceSuspendLambda extends SuspendLambda implements Function2 {
    public SurfaceSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Arity 2 matches Function2; the first argument is not stored.
        return (Continuation<Unit>) (Continuation) new SurfaceSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfaceSuspendLambda) (Object) create((ir6) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if $result carries a failure; otherwise the lambda finishes at once.
        CoroutineUtils.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
