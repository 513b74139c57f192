package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Serves as a Task continuation or a result function, depending on what callback holds.
 */
public final class RemoteConfigContinuation implements Continuation, ResultFunction {
    public final Object callback;

    public RemoteConfigContinuation(Object obj) {
        this.callback = obj;
    }

    @Override
    public Object onResult(Object obj) {
        // Only valid when callback is a PinUnlockManager; the incoming value is ignored.
        PinUnlockManager pinUnlockManager = (PinUnlockManager) this.callback;
        Void unused = (Void) obj;
        return pinUnlockManager.isAutoLockDue();
    }

    @Override
    public Object then(Task task) {
        // Only valid when callback is a Task: once the tasks waited on have completed, the result
        // is that of the task this continuation was built with.
        return ((Task) this.callback).getResult();
    }
}
