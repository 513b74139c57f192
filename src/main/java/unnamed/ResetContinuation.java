package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrefen.deferred.Promise;

/**
 * One adapter for three callbacks; each method casts the receiver to its own type, so only the
 * method matching that type works.
 */
public final class ResetContinuation implements FailureHandler, SuccessContinuation, SuccessHandler {
    public final Object receiver;

    public ResetContinuation(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Promise resetThenFetch(Object obj) {
        PinUnlockManager manager = (PinUnlockManager) this.receiver;
        kotlin.Unit unit = (kotlin.Unit) obj;
        // Clears the reset state before scheduling requests again.
        manager.resetState.set(null);
        return manager.scheduleRequests(false);
    }

    @Override
    public Promise fetchNext(Object result) {
        PromiseSource source = (PromiseSource) this.receiver;
        ResultWrapper.ResultValue value = (ResultWrapper.ResultValue) result;
        // The incoming result is ignored; the delegate always fetches anew.
        return source.delegate.fetch();
    }

    @Override
    public Task then(Object result) {
        return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.receiver, (Void) result);
    }
}
