package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class SimCheckFactory {
    public final Object accountStores;
    public final Object simState;
    public final Object simInfo;
    public final int variant;

    public SimCheckFactory(Object accountStores, Object simState, Object simInfo, int variant) {
        this.accountStores = accountStores;
        this.simState = simState;
        this.simInfo = simInfo;
        this.variant = variant;
    }
}
