package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class WrappedProviderFactory {
    public final Object providerWrapper;
    public final int variant;

    public WrappedProviderFactory(Object providerWrapper, int variant) {
        this.providerWrapper = providerWrapper;
        this.variant = variant;
    }
}
