package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ScreenCaptureHandlerFactory {
    public final Provider6<ResourceProvider> tabResources;
    public final ProviderFactory10Factory providerFactory10Factory;
    public final Object variant;

    public ScreenCaptureHandlerFactory(Provider6<ResourceProvider> tabResources, ProviderFactory10Factory providerFactory10Factory, int variant) {
        this.tabResources = tabResources;
        this.providerFactory10Factory = providerFactory10Factory;
        this.variant = variant;
    }
}
