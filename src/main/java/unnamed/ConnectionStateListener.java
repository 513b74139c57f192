/*
 * Passes a state change on to the monitor's handler only when the new ToggleOptions say the
 * feature is disabled.
 */
package unnamed;

public final class ConnectionStateListener implements Callback, Releasable {
    public final ConnectionStateMonitor owner;

    public ConnectionStateListener(ConnectionStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(Object object) {
        // An enabled state is ignored, and any object that is not a ToggleOptions throws
        // ClassCastException here.
        if (!((ToggleOptions) object).enabled) {
            this.owner.stateHandler.onDisabled();
        }
    }
}
