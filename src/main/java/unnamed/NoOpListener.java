package unnamed;

/**
 * Listener that ignores every notification.
 */
public final class NoOpListener implements Listener {
    @Override
    public final void onNoOp() {
    }
}
