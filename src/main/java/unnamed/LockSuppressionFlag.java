package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app lock is suppressed for now; while it is, the auth-required activity callbacks
 * do not ask for the lock.
 */
public final class LockSuppressionFlag {
    public final AtomicBoolean suppressed = new AtomicBoolean(false);

    public final boolean get() {
        return this.suppressed.get();
    }
}
