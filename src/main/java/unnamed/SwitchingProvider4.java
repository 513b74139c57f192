/*
 * Provider whose get result is chosen by the kind fixed at construction, either passing the
 * wrapped provider's value through or wrapping it in a holder.
 */
package unnamed;

public final class SwitchingProvider4 implements Provider5 {
    public final int kind;
    public final Provider6 provider;

    public SwitchingProvider4(Provider6 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (ProvidedObject) ((SingleProvider) this.provider).get();
            case 1:
                return new KeyValueStorageHolder((PrefsDataStore) this.provider.get());
            case 2:
                return new PalitagemSettingsHolder((PalitagemSettings) this.provider.get());
            // Every kind other than 0, 1 and 2, negatives included, lands here; the casts throw
            // ClassCastException if the provider is another type.
            default:
                return (SwitchedWrapper) ((ProviderSwitch) this.provider).get();
        }
    }

    public SwitchingProvider4(Object owner, Provider5 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }
}
