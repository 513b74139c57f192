/*
 * Provider with two behaviours, selected by the constructor used. Variant 0 returns the facade
 * provider's value. Variant 1 asks its dependency provider for a value, discards it, and returns a
 * new DefaultComponent on every call.
 */
package unnamed;

public final class FactoryProvider3 implements Provider5 {
    // 0: forwards to the facade provider, 1: builds a new component.
    public final int variant;
    public final Provider5 delegate;

    public FactoryProvider3(DependencyProvider delegate) {
        this.variant = 1;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                // The cast to FacadeProvider holds because only the two-argument constructor sets
                // variant 0.
                return (Facade) ((FacadeProvider) delegate).get();
            default:
                {
                    ((DependencyProvider) delegate).get();
                    return new DefaultComponent();
                }
        }
    }

    public FactoryProvider3(ProviderModule module, FacadeProvider delegate) {
        this.variant = 0;
        this.delegate = delegate;
    }
}
