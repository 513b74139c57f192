/*
 * Provider with two products, chosen by switchId according to which constructor ran. Branch 0
 * builds a web user agent config from a request runner and the system user agent provider; branch
 * 1 builds a ResetWebNavigationHolder from a data cleaner and a storage owner. Both branches call
 * their providers again on every get.
 */
package unnamed;

public final class WebProvidersFactory implements InstanceFactory {
    /**
     * Set by the constructor: 0 for the user agent config, 1 for the navigation reset holder.
     */
    public final int switchId;
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;

    public WebProvidersFactory(Validation validation, DeferredHolder deferredHolder, ContextServiceFactory contextServiceFactory) {
        switchId = 0;
        this.firstProvider = deferredHolder;
        this.secondProvider = contextServiceFactory;
    }

    public WebProvidersFactory(WebDataCleanerProvider webDataCleanerProvider, InstanceProvider instanceProvider) {
        switchId = 1;
        this.firstProvider = webDataCleanerProvider;
        this.secondProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                RetryingRequestRunner webViewModule = (RetryingRequestRunner) firstProvider.get();
                SystemUserAgentProvider defaultUserAgentStringProvider = (SystemUserAgentProvider) secondProvider.get();
                // A null version suffix becomes the empty string, so the config always receives a
                // string.
                Object versionSuffix = defaultUserAgentStringProvider.getVersionSuffix().value;
                return new WebUserAgentConfig(webViewModule, (String) (versionSuffix != null ? versionSuffix : ""), defaultUserAgentStringProvider.getDefaultUserAgent());
            default:
                // Each call builds a new holder from fresh provider values.
                return new ResetWebNavigationHolder((WebDataCleaner) firstProvider.get(), (StorageOwner) secondProvider.get());
        }
    }
}
