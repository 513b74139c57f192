package unnamed;

/**
 * kind 0 builds the request factory from an IdGenerator and a context holder. Any other kind uses
 * two KeyValueStorage providers.
 */
public final class ProviderSelector implements Provider5 {
    public final int kind;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;

    public ProviderSelector(Provider6 firstProvider, Provider6 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new JsonRpcRequestFactory((IdGenerator) this.firstProvider.get(), (ApplicationContextHolder) this.secondProvider.get());
            default:
                return new JsonRpcRequestFactory((KeyValueStorage) this.firstProvider.get(), (KeyValueStorage) this.secondProvider.get());
        }
    }
}
