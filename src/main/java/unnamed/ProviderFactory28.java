package unnamed;

/**
 * One factory class covering several bindings; the type number picks which dependency is produced.
 */
public final class ProviderFactory28 implements Provider5 {
    public final int type;
    public final Provider5 provider;

    /**
     * Both constructors store the same fields; the extra first argument of the other one is
     * ignored.
     */
    public ProviderFactory28(Provider5 provider5, int i) {
        this.type = i;
        this.provider = provider5;
    }

    public ProviderFactory28(Object obj, Provider5 provider5, int i) {
        this.type = i;
        this.provider = provider5;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        switch (this.type) {
            case 0:
                AnalyticsPreferences storage = (AnalyticsPreferences) this.provider.get();
                return new StorageHolder(storage);
            case 1:
                // The wrapped provider's own value (a screen tracker or tracker); no holder type wraps it.
                return ((ProviderWrapper) this.provider).get();
            case 2:
                return (ActivityStateHolder) ((SwitchingProvider12) this.provider).get();
            case 3:
                // The service the factory builds for its variant, as it builds it.
                return ((MultiServiceFactory) this.provider).get();
            case 4:
                return (OpenIdFlowSource) this.provider.get();
            // Any type other than 0-4 builds a zero-limit storage holder from the storage
            // provider.
            default:
                KeyValueStorage storage2 = (KeyValueStorage) this.provider.get();
                return new ZeroLimitStorageHolder(storage2);
        }
    }
}
