/*
 * Builds one of two unrelated objects on each get, choosing by a fixed index given at
 * construction. Both providers are queried afresh on every call, and their results are cast to the
 * types the chosen branch needs.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ChatHelper implements Provider5 {
    public final int index;
    public final InstanceProvider monitorProvider;
    public final Provider5 dependencyProvider;

    public ChatHelper(InstanceProvider monitorProvider, Provider5 dependencyProvider, int index) {
        this.index = index;
        this.monitorProvider = monitorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Index 0 builds ChatGeneralInfo from a monitor and a controller, and any other index
        // builds WebViewBridgeSecurity. Each branch casts the second provider to a different
        // concrete type (TextLayoutProvider or SelectingProvider), so a mismatched provider fails
        // here with ClassCastException.
        switch (this.index) {
            case 0:
                {
                    ConnectionMonitor monitor = (ConnectionMonitor) this.monitorProvider.get();
                    ConnectivityDiagnosticsController controller = (ConnectivityDiagnosticsController) ((TextLayoutProvider) this.dependencyProvider).get();
                    return new ChatGeneralInfo(monitor, controller);
                }
            default:
                {
                    BrowserLauncher launcher = (BrowserLauncher) this.monitorProvider.get();
                    BuzzRepositoryHolder repositoryHolder = (BuzzRepositoryHolder) ((SelectingProvider) this.dependencyProvider).get();
                    return new WebViewBridgeSecurity(launcher, repositoryHolder);
                }
        }
    }
}
