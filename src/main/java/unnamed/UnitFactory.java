package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class UnitFactory {
    public final Object menuKey;
    public final int variant;

    public UnitFactory(Object menuKey, int variant) {
        this.menuKey = menuKey;
        this.variant = variant;
    }
}
