package unnamed;

/**
 * Runs on the disk job queue once the app is unlocked: the retry budget is full again and no
 * failed attempt is pending.
 */
public final class UnlockTask implements Runnable {
    public final PinUnlockManager manager;
    public final boolean isBiometric;

    public UnlockTask(PinUnlockManager manager, boolean isBiometric) {
        this.manager = manager;
        this.isBiometric = isBiometric;
    }

    @Override
    public final void run() {
        this.manager.resetRetryCount();
        this.manager.firstFailureTime = null;
    }
}
