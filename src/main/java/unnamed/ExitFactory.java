package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class ExitFactory {
    public final DelegateProvider keyLoaderDelegate;
    public final DelegateProvider appState;
    public final Object accessKeys;

    public ExitFactory(DelegateProvider keyLoaderDelegate, DelegateProvider appState, Object accessKeys) {
        this.keyLoaderDelegate = keyLoaderDelegate;
        this.appState = appState;
        this.accessKeys = accessKeys;
    }
}
