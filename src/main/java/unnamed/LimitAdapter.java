package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class LimitAdapter {
    public final LimitPolicy limitPolicy;

    public LimitAdapter(LimitPolicy limitPolicy) {
        this.limitPolicy = limitPolicy;
    }
}
