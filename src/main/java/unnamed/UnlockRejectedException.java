package unnamed;

/**
 * The app is locked again: it was not unlocked in this run, or it was away longer than the
 * unlocked window.
 */
public final class UnlockRejectedException extends Exception implements UnlockResult {
    public UnlockRejectedException() {
        super("Unlock rejected");
    }
}
