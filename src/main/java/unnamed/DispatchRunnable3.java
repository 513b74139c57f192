/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 passes the task completion source to
 * FirebaseMessaging.f; any other value resumes the target continuation undispatched on the given
 * dispatcher with Unit. target and argument must have the types cast for that kind.
 */
package unnamed;

import kotlin.Unit;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FirebaseMessaging.f((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                break;
            default:
                ((CancellableContinuation2) this.target).resumeUndispatched((Dispatcher) this.argument, Unit.INSTANCE);
                break;
        }
    }
}
