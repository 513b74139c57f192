package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class ServiceFactory11 {
    public final Object contextProvider;
    public final Object contextProviderFactory;
    public final int variant;

    public ServiceFactory11(Object contextProvider, Object contextProviderFactory, int variant) {
        this.contextProvider = contextProvider;
        this.contextProviderFactory = contextProviderFactory;
        this.variant = variant;
    }
}
