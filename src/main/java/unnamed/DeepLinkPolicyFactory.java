package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class DeepLinkPolicyFactory {
    public final Provider6<ResourceProvider> tabResources;
    public final Object deepLinkSettingsFactory;
    public final ProviderFactory10Factory providerFactory10Factory;
    public final PermissionCheckerFactory permissionCheckerFactory;

    public DeepLinkPolicyFactory(Provider6<ResourceProvider> tabResources, Object deepLinkSettingsFactory, ProviderFactory10Factory providerFactory10Factory, PermissionCheckerFactory permissionCheckerFactory) {
        this.tabResources = tabResources;
        this.deepLinkSettingsFactory = deepLinkSettingsFactory;
        this.providerFactory10Factory = providerFactory10Factory;
        this.permissionCheckerFactory = permissionCheckerFactory;
    }
}
