package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the chat screen reads about the connection: the app's connection monitor and the
 * connectivity diagnostics controller. As a screen's diagnostics, a start runs the no-connectivity
 * checks while offline and the slow-connection ones while connected.
 */
public final class ChatGeneralInfo implements ConnectivityDiagnostics {
    public final ConnectionMonitor connectionMonitor;
    public final ConnectivityDiagnosticsController diagnosticsController;

    public ChatGeneralInfo(ConnectionMonitor connectionMonitor, ConnectivityDiagnosticsController diagnosticsController) {
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        Intrinsics.checkNotNullParameter(diagnosticsController, "diagnosticsController");
        this.connectionMonitor = connectionMonitor;
        this.diagnosticsController = diagnosticsController;
    }

    @Override
    public void onStart() {
        diagnosticsController.runConnectivityDiagnostics(connectionMonitor.isConnected());
    }

    /** The checks ran at the start; a pause leaves the snackbar they showed as it is. */
    @Override
    public void onPause() {
    }
}
