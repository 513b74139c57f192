/*
 * Dispatches by mode. accept hands the value to a SubscriptionFlowResponseMapper for mode 0, or to
 * a Function1 for any other mode. restartAndComplete ignores mode and treats target as a
 * PinUnlockManager whose failure tracking it resets. A target of the wrong type makes the cast
 * throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

public final class DeferredTrigger implements ValueConsumer, DonePipe {
    public final int mode;
    public final Object target;

    public DeferredTrigger(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((SubscriptionFlowResponseMapper) this.target).invoke(obj);
                return;
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Promise restartAndComplete(Object obj) {
        PinUnlockManager pinUnlockManager = (PinUnlockManager) this.target;
        Unit it = (Unit) obj;
        pinUnlockManager.needsTimestamp = true;
        pinUnlockManager.firstFailureTime = null;
        pinUnlockManager.resetRetryCount();
        // The deferred comes from the manager's own factory and is resolved with Unit before it is
        // returned, so the caller receives an already completed promise.
        Deferred2 deferred = pinUnlockManager.deferredFactory.create();
        deferred.resolve(Unit.INSTANCE);
        return deferred;
    }
}
