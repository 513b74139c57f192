package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class NetworkCheckFactory {
    public final Object networkInfoSourceProvider;
    public final Object resourceProvider;

    public NetworkCheckFactory(Object networkInfoSourceProvider, Object resourceProvider) {
        this.networkInfoSourceProvider = networkInfoSourceProvider;
        this.resourceProvider = resourceProvider;
    }
}
