package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class DiagnosticsPreferences {
    public final Object diagnosticsStoreProvider;
    public final PreferencesStore dispatchers;

    public DiagnosticsPreferences(Object diagnosticsStoreProvider, PreferencesStore dispatchers) {
        this.diagnosticsStoreProvider = diagnosticsStoreProvider;
        this.dispatchers = dispatchers;
    }
}
