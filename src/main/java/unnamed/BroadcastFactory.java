package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class BroadcastFactory {
    public final Object appContext;
    public final int variant;

    public BroadcastFactory(Object appContext, int variant) {
        this.appContext = appContext;
        this.variant = variant;
    }
}
