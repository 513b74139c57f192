package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class UpdateCheckFactory {
    public final ServiceFactory2 galleryService;
    public final ScreenLayoutFactory screenLayoutFactory;
    public final Object gateSource;

    public UpdateCheckFactory(ServiceFactory2 galleryService, ScreenLayoutFactory screenLayoutFactory, Object gateSource) {
        this.galleryService = galleryService;
        this.screenLayoutFactory = screenLayoutFactory;
        this.gateSource = gateSource;
    }
}
