package unnamed;

/**
 * Ends the PIN flow's failure bookkeeping: no first failure time is kept and none is pending.
 */
public final class ClearStateCallback implements ResultCallback<Object> {
    public final PinUnlockManager manager;

    public ClearStateCallback(PinUnlockManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Object result) {
        this.manager.firstFailureTime = null;
        this.manager.needsTimestamp = false;
    }
}
