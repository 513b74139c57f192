package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class IntroFactory {
    public final DelegateProvider appState;

    public IntroFactory(DelegateProvider appState) {
        this.appState = appState;
    }
}
