package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ConsentStep {
    public final NavigationArgs navigationArgs;
    public final ConsentState navigationConsent;

    public ConsentStep(NavigationArgs navigationArgs, ConsentState navigationConsent) {
        this.navigationArgs = navigationArgs;
        this.navigationConsent = navigationConsent;
    }
}
