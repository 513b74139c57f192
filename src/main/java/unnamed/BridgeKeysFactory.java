package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BridgeKeysFactory {
    public final KeyDefaultsFactory keyDefaultsFactory;
    public final int variant;

    public BridgeKeysFactory(KeyDefaultsFactory keyDefaultsFactory, int variant) {
        this.keyDefaultsFactory = keyDefaultsFactory;
        this.variant = variant;
    }
}
