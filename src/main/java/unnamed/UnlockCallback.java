package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * Once the stored PIN has unlocked the session, resolves the unlock of the authentication state,
 * with no value, as the paths that need no unlock do.
 */
public final class UnlockCallback implements ResultCallback<Object> {
    public final PinUnlockManager manager;
    public final Deferred2 deferred;

    public UnlockCallback(PinUnlockManager manager, Deferred2 deferred) {
        this.manager = manager;
        this.deferred = deferred;
    }

    @Override
    public final void onResult(Object result) {
        deferred.resolve(null);
    }
}
