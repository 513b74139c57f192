/*
 * Provider that, on every get call, builds a new CombinedState from the settings store's current
 * value and a factory taken from the deferred provider.
 */
package unnamed;

public final class CombinedProvider implements Provider5 {
    public final SettingsStore settingsStore;
    public final Provider6<DeferredFactory> deferredFactoryProvider;

    public CombinedProvider(SettingsStore settingsStore, DeferredHolder deferredHolder) {
        this.settingsStore = settingsStore;
        this.deferredFactoryProvider = deferredHolder;
    }

    @Override
    public Object get() {
        return new CombinedState((StoredSettings) this.settingsStore.get(), this.deferredFactoryProvider.get());
    }
}
