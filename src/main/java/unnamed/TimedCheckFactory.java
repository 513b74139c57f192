package unnamed;

import android.content.Context;

import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;

/**
 * The graph's binding for requesting the APN configuration SMS: each get builds the request over
 * the screen's context and the diagnostics config use case its providers give. The graph gives
 * the binding the id 1.
 */
public final class TimedCheckFactory implements Provider5, Provider7 {
    public final Provider6 contextProvider;
    public final Provider6 configProvider;
    public final int id;

    public TimedCheckFactory(Provider6 contextProvider, Provider6 configProvider, int id) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new RequestApnConfigSms((Context) this.contextProvider.get(),
                (GetConnectivityDiagnosticsConfig) this.configProvider.get());
    }
}
