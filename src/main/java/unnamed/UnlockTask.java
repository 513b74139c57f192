package unnamed;

/**
 * Runs on the disk job queue once the app is unlocked: the retry budget is full again, and the
 * app counts as unlocked until it next goes to the background.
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
        this.manager.needsTimestamp = true;
        this.manager.firstFailureTime = null;
    }
}
