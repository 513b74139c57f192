package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it,
 * and provides the HNI code reader over that context.
 */
public final class ContextFactory implements Provider5<HniCodeProvider> {
    public final Object contextProvider;
    public final int variant;

    public ContextFactory(Object contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }

    /**
     * The SIM slot's HNI code reader over the context this factory was built from.
     */
    @Override
    public final HniCodeProvider get() {
        Object context = this.contextProvider instanceof Provider6 ? ((Provider6<?>) this.contextProvider).get() : this.contextProvider;
        return new HniCodeProvider((android.content.Context) context);
    }
}
