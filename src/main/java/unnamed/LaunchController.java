package unnamed;

/**
 * Every get() builds a new DeepLinkValidator from fresh provider values, so no instance is cached
 * or shared.
 */
public final class LaunchController implements Provider5 {
    public final Provider6<ConfigRepository> wlProvider;
    public final Provider6<LoggerProvider> feProvider;

    public LaunchController(Provider6<ConfigRepository> wlProvider, Provider6<LoggerProvider> feProvider) {
        this.wlProvider = wlProvider;
        this.feProvider = feProvider;
    }

    @Override
    public final Object get() {
        ConfigRepository configRepository = this.wlProvider.get();
        LoggerProvider loggerProvider = this.feProvider.get();
        DeepLinkValidator deepLinkValidator = new DeepLinkValidator(configRepository, loggerProvider);
        return deepLinkValidator;
    }
}
