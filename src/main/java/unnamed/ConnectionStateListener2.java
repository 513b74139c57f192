/*
 * Listens for connection status changes and triggers a sync refresh on every change, whether the
 * connection went up or down.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConnectionStateListener2 implements ConnectionMonitor.ConnectionStatusListener {

    public final SyncManager syncManager;

    public ConnectionStateListener2(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public final void onConnectionChanged(boolean z) {
        this.syncManager.refresh();
    }
}
