package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class WrappedProviderFactory {
    public final ProviderWrapper providerWrapper;
    public final int variant;

    public WrappedProviderFactory(ProviderWrapper providerWrapper, int variant) {
        this.providerWrapper = providerWrapper;
        this.variant = variant;
    }
}
