package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BridgeKeysFactory {
    public final Object keyDefaultsFactory;
    public final Object variant;

    public BridgeKeysFactory(Object keyDefaultsFactory, int variant) {
        this.keyDefaultsFactory = keyDefaultsFactory;
        this.variant = variant;
    }
}
