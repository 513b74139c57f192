/*
 * Implements both callback interfaces with bodies that do nothing.
 */
package unnamed;

public final class NoOpListener implements Listener, ActivityAction {
    @Override
    public final void onNoOp() {
    }

    @Override
    public final void execute() {
    }
}
