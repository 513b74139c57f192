package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SessionListerFactory {
    public final Provider6<ResourceProvider> toolbarResources;
    public final AuthSessionManagerFactory authFactory;
    public final Object variant;

    public SessionListerFactory(Provider6<ResourceProvider> toolbarResources, AuthSessionManagerFactory authFactory, int variant) {
        this.toolbarResources = toolbarResources;
        this.authFactory = authFactory;
        this.variant = variant;
    }
}
