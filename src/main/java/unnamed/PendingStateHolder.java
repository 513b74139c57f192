package unnamed;

/**
 * Holds whether some work is still pending; update sets it.
 */
public final class PendingStateHolder {
    public boolean pending;

    public final void update(boolean pending) {
        this.pending = pending;
    }
}
