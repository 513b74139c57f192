/*
 * Implements MessageState as a fixed status snapshot that never reports itself cancellable.
 */
package unnamed;

public final class StatusSource implements MessageState {
    public final StateSnapshot status;

    public StatusSource(StateSnapshot status2) {
        this.status = status2;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final StateSnapshot getStatus() {
        return this.status;
    }
}
