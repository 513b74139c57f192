package unnamed;

/**
 * Variant 0 passes the dependency's value through; variant 1 (gets the dependency only for its side
 * effects and returns a new service each time) is in ProviderWrapper3Roles, left out: ProviderInput
 * and CreatedService are not in the tree and nothing builds a ProviderWrapper3.
 */
public final class ProviderWrapper3 implements Provider5 {
    public final Object provider;
    public final int variant;

    public ProviderWrapper3(ProvidersModule module, SixDependencyProvider dep) {
        this.variant = 0;
        this.provider = dep;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                return ((SixDependencyProvider)this.provider).get();
            }
            default:
                throw new UnsupportedOperationException("ProviderWrapper3 variant 1 is left out of the build");
        }
    }
}
