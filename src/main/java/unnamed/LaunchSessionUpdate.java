/*
 * Function reference invoked with a SessionId and a continuation. It launches a SessionUpdateBlock
 * for the receiving SessionController's session id in the scope from the controller's
 * scopeProvider. It returns Unit at once without waiting for that coroutine.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class LaunchSessionUpdate extends FunctionReferenceBase implements Function2 {
    @Override
    public final Object invoke(Object update, Object continuation) {
        long sessionId = ((SessionId) update).value;
        Continuation typedContinuation = (Continuation) continuation;
        // The bound receiver must be a SessionController, or this cast throws ClassCastException.
        SessionController controller = (SessionController) this.receiver;
        CoroutineBuildersKt.startCoroutineWithDefaults(
            controller.scopeProvider.getScope(), null, null,
            new SessionUpdateBlock(controller, sessionId, null),
            3);
        return kotlin.Unit.INSTANCE;
    }

    public LaunchSessionUpdate(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
