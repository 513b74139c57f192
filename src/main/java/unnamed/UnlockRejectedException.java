package unnamed;

/**
 * The unlock attempt was refused: no lock was in place and no failed attempt was pending.
 */
public final class UnlockRejectedException extends Exception {
    public UnlockRejectedException() {
        super("Unlock rejected");
    }
}
