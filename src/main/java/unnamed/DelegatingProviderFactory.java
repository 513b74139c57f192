/*
 * Serves as one provider class for four kinds of object, selected by an integer kind. Kinds 0 to 2
 * fetch a config, settings or options value from the wrapped provider and wrap it in the matching
 * wrapper class. Any other kind returns the wrapped provider's result unchanged.
 */
package unnamed;

public final class DelegatingProviderFactory implements Provider5 {
    public final int kind;
    public final Provider5 provider;

    /**
     * The kind must match the wrapped provider's concrete type, because get() casts the provider
     * for each kind and a mismatch throws ClassCastException.
     */
    public DelegatingProviderFactory(Provider5 provider2, int kind) {
        this.kind = kind;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    SourceConfig config = (SourceConfig) ((SourceConfigProvider) this.provider).get();
                    return new SourceConfigWrapper(config);
                }
            case 1:
                {
                    ClientSettings settings = (ClientSettings) ((ClientSettingsProvider) this.provider).get();
                    return new ClientSettingsWrapper(settings);
                }
            case 2:
                {
                    ServiceOptions options = (ServiceOptions) ((ServiceOptionsProvider) this.provider).get();
                    return new ServiceOptionsWrapper(options);
                }
            default:
                return (ProvidedInstance) ((ProviderFactory3) this.provider).get();
        }
    }

    /**
     * This constructor always sets kind 3, which takes the default branch; the module argument is
     * not stored.
     */
    public DelegatingProviderFactory(ProviderModule module, ProviderFactory3 provider2) {
        this.kind = 3;
        this.provider = provider2;
    }
}
