/*
 * Runs as a coroutine body that reads the QA-mode flag from the storage's preferences and returns
 * it as a boxed Boolean. Each call to invoke creates a fresh instance bound to the same storage
 * and then runs it. The body never suspends.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elrefen.messenger.global.novum.storage.QaModeStorage$isQaModeEnabled$2", f = "QaModeStorage.kt", l = {}, m = "invokeSuspend")
public final class IsQaModeEnabledContinuation extends SuspendLambda implements Function2 {
    public final QaModeStorage storage;
    // Arity 2 matches the (scope, continuation) shape used by invoke.
    public IsQaModeEnabledContinuation(QaModeStorage storage, Continuation<? super IsQaModeEnabledContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.storage = storage;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per invocation keeps continuation state separate between runs while
        // sharing the storage.
        return (Continuation<Unit>) (Continuation) new IsQaModeEnabledContinuation(this.storage, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsQaModeEnabledContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        ResultKt.throwOnFailure(result);
        // Returns false when the key has never been written.
        return this.storage.preferences.getBoolean(QaModeKeys.QA_MODE_ENABLED_KEY, false);
    }
}
