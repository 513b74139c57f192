package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class ContextFactory {
    public final Object contextProvider;
    public final int variant;

    public ContextFactory(Object contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }
}
