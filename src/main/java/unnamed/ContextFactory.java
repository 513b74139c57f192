package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class ContextFactory {
    public final Provider6<android.content.Context> contextProvider;
    public final int variant;

    public ContextFactory(Provider6<android.content.Context> contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }
}
