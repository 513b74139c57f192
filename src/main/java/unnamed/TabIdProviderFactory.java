/*
 * Each get builds a new tab id provider from fresh write-check and default config objects.
 */
package unnamed;

public final class TabIdProviderFactory implements Provider5 {
    @Override // unnamed.Provider5
    public final Object get() {
        return new TabIdProvider(new PreferencesWriteCheck(), new DefaultConfig());
    }
}
