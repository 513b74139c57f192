package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class DetailFactory {
    public final Object appState;
    public final int variant;

    public DetailFactory(Object appState, int variant) {
        this.appState = appState;
        this.variant = variant;
    }
}
