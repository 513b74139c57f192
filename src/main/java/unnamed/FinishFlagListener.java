/*
 * Completion listener that marks its tracker as finished.
 */
package unnamed;

public final class FinishFlagListener implements CompletionNotifier.Listener {

    public final FinishTracker tracker;

    public FinishFlagListener(FinishTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onFinished() {
        // Only ever sets the flag to true; nothing here resets it.
        this.tracker.finished = true;
    }
}
