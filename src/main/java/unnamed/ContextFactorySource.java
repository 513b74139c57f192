package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ContextFactorySource {
    public final ContextSettingsFactory contextSettingsFactory;
    public final Provider6<ContextStore> contextStores;

    public ContextFactorySource(ContextSettingsFactory contextSettingsFactory, Provider6<ContextStore> contextStores) {
        this.contextSettingsFactory = contextSettingsFactory;
        this.contextStores = contextStores;
    }
}
