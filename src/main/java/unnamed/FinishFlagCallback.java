/*
 * A listener that sets the finished flag on its target when notified; it never clears the flag.
 */
package unnamed;

public final class FinishFlagCallback implements FinishNotifier.Listener {
    public final FinishTarget target;

    public FinishFlagCallback(FinishTarget finishTarget) {
        this.target = finishTarget;
    }

    @Override
    public final void markFinished() {
        this.target.finished = true;
    }
}
