/*
 * Result callback that clears the controller's pending task and then resets the controller. The
 * result value itself is ignored.
 */
package unnamed;

public final class ResetOnCompleteListener implements ResultCallback, Releasable {

    public final ResettableController host;

    public ResetOnCompleteListener(ResettableController host) {
        this.host = host;
    }

    @Override
    public final void onResult(Object obj) {
        Void unused = (Void) obj;
        ResettableController host = this.host;
        host.pendingTask.clear();
        host.reset();
    }
}
