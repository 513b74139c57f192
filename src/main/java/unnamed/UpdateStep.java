package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class UpdateStep {
    public final NetworkRouter networkRouter;
    public final ConsentState updateConsent;
    public final WebHost webHost;

    public UpdateStep(NetworkRouter networkRouter, ConsentState updateConsent, WebHost webHost) {
        this.networkRouter = networkRouter;
        this.updateConsent = updateConsent;
        this.webHost = webHost;
    }
}
