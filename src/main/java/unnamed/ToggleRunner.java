/*
 * Background task that asks the push subscription manager to update subscriptions with the flag
 * false each time it runs.
 */
package unnamed;

public final class ToggleRunner implements AppTask {
    public final PushSubscriptionManager target;

    public ToggleRunner(PushSubscriptionManager target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        target.updateSubscriptions(false);
    }

    @Override
    public final boolean runsInBackground() {
        return true;
    }
}
