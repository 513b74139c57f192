package unnamed;

import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;

/**
 * Reads the stored connectivity diagnostics settings from the source it is given; a source that
 * holds no settings reads as null, which its callers take as "disabled".
 */
public final class DiagnosticsSettingsReader {
    public final Object source;

    public DiagnosticsSettingsReader(Object source) {
        this.source = source;
    }

    public final DiagnosticsSettings read() {
        // The repository holds the config the secure session stored; its enabled flag is the setting.
        if (source instanceof ConnectivityDiagnosticsRepository) {
            com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsConfig config =
                    new GetConnectivityDiagnosticsConfig((ConnectivityDiagnosticsRepository) source).getDiagnosticsConfig();
            return config != null ? new DiagnosticsSettings(config.enabled) : null;
        }
        return source instanceof DiagnosticsSettings ? (DiagnosticsSettings) source : null;
    }
}
