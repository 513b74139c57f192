package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ProviderBridge {
    public final Provider6<ContactRepository> contactRepositoryProvider;
    public final int variant;

    public ProviderBridge(Provider6<ContactRepository> contactRepositoryProvider, int variant) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.variant = variant;
    }
}
