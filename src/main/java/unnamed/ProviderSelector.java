package unnamed;

/**
 * kind 0 builds the request factory from an IdGenerator and a context holder. Any other kind uses
 * two KeyValueStorage providers, except kind 4, which builds a web screen's result handler over the
 * activity starter of its one provider.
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

    public ProviderSelector(Provider6 firstProvider, int kind) {
        this(firstProvider, null, kind);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return new ForResultStarter((ActivityResultStarter) this.firstProvider.get());
            case 0:
                return new JsonRpcRequestFactory((IdGenerator) this.firstProvider.get(), (ApplicationContextHolder) this.secondProvider.get());
            default:
                return new JsonRpcRequestFactory((KeyValueStorage) this.firstProvider.get(), (KeyValueStorage) this.secondProvider.get());
        }
    }
}
