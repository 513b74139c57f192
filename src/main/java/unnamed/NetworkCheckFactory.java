package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen injectors pass it.
 */
public final class NetworkCheckFactory {
    public final Provider6 networkInfoSourceProvider;
    public final Provider6<ResourceProvider> resourceProvider;

    public NetworkCheckFactory(Provider6 networkInfoSourceProvider, Provider6<ResourceProvider> resourceProvider) {
        this.networkInfoSourceProvider = networkInfoSourceProvider;
        this.resourceProvider = resourceProvider;
    }
}
