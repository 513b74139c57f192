package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class PackageQueryFactory {
    public final Object contextProvider;
    public final int variant;

    public PackageQueryFactory(Object contextProvider, int variant) {
        this.contextProvider = contextProvider;
        this.variant = variant;
    }
}
