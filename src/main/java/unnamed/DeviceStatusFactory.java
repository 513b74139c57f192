package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class DeviceStatusFactory {
    public final Provider6<ResourceProvider> tabResources;
    public final NetworkStatusFactory networkStatusFactory;
    public final Object sessionCheckFactory;

    public DeviceStatusFactory(Provider6<ResourceProvider> tabResources, NetworkStatusFactory networkStatusFactory, Object sessionCheckFactory) {
        this.tabResources = tabResources;
        this.networkStatusFactory = networkStatusFactory;
        this.sessionCheckFactory = sessionCheckFactory;
    }
}
