package unnamed;

/**
 * What decides whether connectivity diagnostics run: the tweak repository first, then the stored
 * diagnostics settings.
 */
public final class ConnectivityDiagnosticsToggle {
    public final TweakRepository tweakRepository;
    public final DiagnosticsSettingsReader settingsReader;

    public ConnectivityDiagnosticsToggle(TweakRepository tweakRepository, DiagnosticsSettingsReader settingsReader) {
        this.tweakRepository = tweakRepository;
        this.settingsReader = settingsReader;
    }
}
