/*
 * Function reference bound to a TopazSessionManager that runs its foreground handling. invoke may
 * launch the start job in the manager's application scope, then registers the manager's lifecycle
 * observer with the process lifecycle owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundListener extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        TopazSessionManager receiver = (TopazSessionManager) this.receiver;
        // The start job is launched only when at least one user is logged in; otherwise no
        // session is started.
        if (receiver.isAnyUserLoggedIn.invoke()) {
            kotlinx.coroutines.BuildersKt.launch(receiver.applicationScope, receiver.defaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartTopazJob(receiver, null));
        }
        receiver.lifecycleProvider.getClass();
        // The observer is added on every invocation, after any start job has been launched but not
        // awaited.
        androidx.lifecycle.ProcessLifecycleOwner.newInstance.registry.addObserver(receiver.lifecycleObserver);
        return Unit.INSTANCE;
    }

    public ForegroundListener(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
