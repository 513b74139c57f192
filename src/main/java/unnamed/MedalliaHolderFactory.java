/*
 * Dependency factory that assembles a holder from storage, configuration, a completion token and a
 * settings repository. Each of these is fetched from its provider on every get() call.
 */
package unnamed;

public final class MedalliaHolderFactory
implements DependencyFactory {
    public final DependencyProvider<MedalliaStorage> medalliaStorageProvider;
    public final DependencyProvider<MedalliaConfig> configProvider;
    public final DependencyProvider<DeferredCompletion> tokenProvider;
    /**
     * Typed only as a settings factory, so its result needs the cast in get().
     */
    public final SettingsFactory settingsRepositoryProvider;

    public MedalliaHolderFactory(MedalliaStorageProvider provider, MedalliaConfigProvider provider2, DependencyProvider provider3, SettingsFactory settingsFactory) {
        this.medalliaStorageProvider = provider;
        this.configProvider = provider2;
        this.tokenProvider = provider3;
        this.settingsRepositoryProvider = settingsFactory;
    }

    @Override
    public final Object get() {
        MedalliaStorage medalliaStorage = this.medalliaStorageProvider.get();
        MedalliaConfig medalliaConfig = this.configProvider.get();
        DeferredCompletion token = this.tokenProvider.get();
        // Each holder that is built gets its own new event buffer.
        EventBuffer eventBuffer = new EventBuffer();
        // If the factory returns something other than a SettingsRepository, the cast throws
        // ClassCastException here.
        SettingsRepository settingsRepository = (SettingsRepository) this.settingsRepositoryProvider.get();
        return new MedalliaHolder(medalliaStorage, medalliaConfig, token, eventBuffer, settingsRepository);
    }
}
