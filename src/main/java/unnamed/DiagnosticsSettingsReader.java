package unnamed;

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
        return source instanceof DiagnosticsSettings ? (DiagnosticsSettings) source : null;
    }
}
