package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ConfigBridgeFactory {
    public final Object appConfigSource;
    public final DeferredHolder flowDelegate;

    public ConfigBridgeFactory(Object appConfigSource, DeferredHolder flowDelegate) {
        this.appConfigSource = appConfigSource;
        this.flowDelegate = flowDelegate;
    }
}
