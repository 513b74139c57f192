package unnamed;

/**
 * Runs when an unlock attempt settles. An attempt that went through the retry budget flags the
 * manager, so the next deferred it makes records the time of the first failure.
 */
public final class UnlockResultCallback implements PromiseListener<Object> {
    public final PinUnlockManager manager;
    public final boolean bypassRetry;

    public UnlockResultCallback(PinUnlockManager manager, boolean bypassRetry) {
        this.manager = manager;
        this.bypassRetry = bypassRetry;
    }

    @Override
    public final void onSettled(Object value) {
        if (!this.bypassRetry) {
            this.manager.needsTimestamp = true;
        }
    }
}
