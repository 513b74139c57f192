/*
 * Turns the authentication gate's deferred answer into a suspending call. It subscribes in
 * synchronous mode with a callback built around an intercepted safe continuation, then returns
 * that continuation's result.
 */
package unnamed;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendingAccessGate implements ResultMapper4 {
    public final AuthenticationGate accessChecker;

    public SuspendingAccessGate(AuthenticationGate isAccessGranted) {
        Intrinsics.checkNotNullParameter(isAccessGranted, "isAccessGranted");
        this.accessChecker = isAccessGranted;
    }

    @Override
    public final Object map(SuspendContinuation continuation) {
        SafeContinuation cont = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        com.elrefen.deferred.DeferredExtensions.subscribe(this.accessChecker.shouldShowAuthentication(),
                com.elrefen.deferred.ExecutionMode.Synchronous.Holder.INSTANCE, new ModeSwitchFunction(cont, 0));
        // Returns the value at once if the continuation was already resumed during subscribe, and
        // throws if it was resumed with a failure. Otherwise it returns the suspension marker.
        return cont.getOrThrow();
    }
}
