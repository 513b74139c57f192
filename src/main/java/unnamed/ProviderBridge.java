package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ProviderBridge {
    public final Object contactRepositoryProvider;
    public final Object variant;

    public ProviderBridge(Object contactRepositoryProvider, int variant) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.variant = variant;
    }
}
