package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

/**
 * What the chat screen reads about the connection: the app's connection monitor and the
 * connectivity diagnostics controller.
 */
public final class ChatGeneralInfo {
    public final ConnectionMonitor connectionMonitor;
    public final ConnectivityDiagnosticsController diagnosticsController;

    public ChatGeneralInfo(ConnectionMonitor connectionMonitor, ConnectivityDiagnosticsController diagnosticsController) {
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(diagnosticsController, "diagnosticsController");
        this.connectionMonitor = connectionMonitor;
        this.diagnosticsController = diagnosticsController;
    }
}
