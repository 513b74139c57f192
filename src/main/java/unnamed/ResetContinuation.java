package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrefen.deferred.Promise;

/**
 * One adapter for two callbacks (the PromiseSource role is in ResetContinuationRoles); each method casts the receiver to its own type, so only the
 * method matching that type works.
 */
public final class ResetContinuation implements FailureHandler, SuccessContinuation {
    public final Object receiver;

    public ResetContinuation(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Promise handle(Object obj) {
        PinUnlockManager manager = (PinUnlockManager) this.receiver;
        kotlin.Unit unit = (kotlin.Unit) obj;
        // Clears the first-failure time before requesting the unlock again.
        manager.firstFailureTime = null;
        return manager.requestUnlockAsync(false);
    }

    @Override
    public Task then(Object result) {
        return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.receiver, (Void) result);
    }
}
