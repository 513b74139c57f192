/*
 * Coroutine lambda that fetches the Choreographer of the thread it runs on. create() makes a fresh
 * instance, and invoke() runs that instance's body at once, so the result depends on which
 * dispatcher the coroutine runs under.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.Choreographer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "androidx.compose.ui.platform.AndroidUiDispatcher$Companion$Main$2$dispatcher$1", f = "AndroidUiDispatcher.android.kt", l = {}, m = "invokeSuspend")
public final class ChoreographerFetcher extends SuspendLambda implements Function2 {

    public ChoreographerFetcher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the arity 2 matches the Function2 this lambda implements.
        return (Continuation<Unit>) (Continuation) new ChoreographerFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls create() and then invokeSuspend() on the new instance, so each invocation runs on
        // its own object.
        return ((ChoreographerFetcher) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Choreographer.getInstance() is per thread and needs a thread with a Looper, so this must
        // run on such a thread.
        return Choreographer.getInstance();
    }
}
