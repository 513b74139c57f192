package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class DrawerFactory {
    public final KeyNameFactory keyName;
    public final Object tweakRepositoryProvider;
    public final int variant;

    public DrawerFactory(KeyNameFactory keyName, Object tweakRepositoryProvider, int variant) {
        this.keyName = keyName;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
        this.variant = variant;
    }
}
