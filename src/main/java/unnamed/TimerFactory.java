package unnamed;

import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;

/**
 * The graph's binding for reading the connectivity diagnostics config: each get builds the use
 * case over the diagnostics repository. The graph gives the binding the id 1.
 */
public final class TimerFactory implements Provider5 {
    public final Provider6 repositoryProvider;
    public final int id;

    public TimerFactory(Provider6 repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new GetConnectivityDiagnosticsConfig((ConnectivityDiagnosticsRepository) this.repositoryProvider.get());
    }
}
