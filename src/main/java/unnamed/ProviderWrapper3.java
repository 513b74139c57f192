package unnamed;

/**
 * Variant 0 passes the dependency's value through; variant 1 gets the dependency only for its side
 * effects and returns a new service each time.
 */
public final class ProviderWrapper3 implements Provider5 {
    public final Provider5 provider;
    public final int variant;

    public ProviderWrapper3(ProvidersModule module, SixDependencyProvider dep) {
        this.variant = 0;
        this.provider = dep;
    }

    public ProviderWrapper3(ProviderInput dep) {
        this.variant = 1;
        this.provider = dep;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                return (ProvidedState)((SixDependencyProvider)this.provider).get();
            }
            default: {
                ((ProviderInput)this.provider).get();
                return new CreatedService();
            }
        }
    }
}
