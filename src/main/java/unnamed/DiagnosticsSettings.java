package unnamed;

/**
 * The stored connectivity diagnostics setting: whether the diagnostics run at all.
 */
public final class DiagnosticsSettings {
    public final boolean enabled;

    public DiagnosticsSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
