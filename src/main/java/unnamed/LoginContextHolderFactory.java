package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class LoginContextHolderFactory {
    public final SecondSimHelperFactory secondSimHelperFactory;
    public final Object variant;

    public LoginContextHolderFactory(SecondSimHelperFactory secondSimHelperFactory, int variant) {
        this.secondSimHelperFactory = secondSimHelperFactory;
        this.variant = variant;
    }
}
