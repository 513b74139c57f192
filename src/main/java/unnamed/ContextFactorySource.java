package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContextFactorySource {
    public final Object contextSettingsFactory;
    public final Object contextStores;

    public ContextFactorySource(Object contextSettingsFactory, Object contextStores) {
        this.contextSettingsFactory = contextSettingsFactory;
        this.contextStores = contextStores;
    }
}
