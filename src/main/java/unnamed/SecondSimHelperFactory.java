package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SecondSimHelperFactory {
    public final Object simRepository;
    public final Object variant;

    public SecondSimHelperFactory(Object simRepository, int variant) {
        this.simRepository = simRepository;
        this.variant = variant;
    }
}
