package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class CompositeProvider2 {
    public final Provider6<ResourceProvider> connectionProvider;
    public final PrefsHolder prefsHolder;
    public final DeferredHolder deferredHolder;

    public CompositeProvider2(Provider6<ResourceProvider> connectionProvider, PrefsHolder prefsHolder, DeferredHolder deferredHolder) {
        this.connectionProvider = connectionProvider;
        this.prefsHolder = prefsHolder;
        this.deferredHolder = deferredHolder;
    }
}
