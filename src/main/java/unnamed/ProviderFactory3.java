/*
 * Builds a WebTabUrlResolver for kind 0 or a StorageBackedSource for any other kind, each from a
 * fresh get on the wrapped provider.
 */
package unnamed;

public final class ProviderFactory3 implements Provider5 {

    public final int kind;
    public final Provider6 provider;

    public ProviderFactory3(Provider5 provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new WebTabUrlResolver((WebTabConfig) provider.get());
            default:
                return new StorageBackedSource((AppStorage) provider.get());
        }
    }
}
