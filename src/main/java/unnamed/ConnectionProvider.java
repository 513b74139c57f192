/*
 * Provider that builds a new Connection on every get() call. Each Connection combines the highway
 * config and connection monitor from their providers, a fresh PointerAndMathUtils, and the client
 * provider's result cast to RetryingConnection. Nothing is cached, so each call also queries all
 * three providers again.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.Connection;
import com.elrefen.messenger.core.services.ConnectionMonitor;

public final class ConnectionProvider implements Provider5 {
    public final ModuleProvider2<JobExecutor> highwayConfigProvider;
    public final ModuleProvider2<ConnectionMonitor> connectionMonitorProvider;
    public final RetryingConnectionProvider clientProvider;

    public ConnectionProvider(
            ModuleProvider2 highwayConfigProvider,
            ClipboardBridge connectionMonitorProvider,
            RetryingConnectionProvider clientProvider
    ) {
        this.highwayConfigProvider = highwayConfigProvider;
        this.connectionMonitorProvider = connectionMonitorProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {

        return new Connection(
                this.highwayConfigProvider.get(), new PointerAndMathUtils(),
                this.connectionMonitorProvider.get(), (RetryingConnection) this.clientProvider.get());
    }

}
