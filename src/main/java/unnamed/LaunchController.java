/*
 * Creates a new DeepLinkValidator on each get() call, built from the instances that its two
 * providers return at that moment.
 */
package unnamed;

public final class LaunchController implements Provider5 {
    public final Provider6<WebConfigurationProvider> wlProvider;
    public final Provider6<DeepLinkHostValidator> feProvider;

    public LaunchController(Provider6<WebConfigurationProvider> wlProvider, Provider6<DeepLinkHostValidator> feProvider) {
        this.wlProvider = wlProvider;
        this.feProvider = feProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried on every call rather than once, so each validator gets their
        // current instances.
        WebConfigurationProvider configRepository = this.wlProvider.get();
        DeepLinkHostValidator loggerProvider = this.feProvider.get();
        DeepLinkValidator deepLinkValidator = new DeepLinkValidator(configRepository, loggerProvider);
        return deepLinkValidator;
    }
}
