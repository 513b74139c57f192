package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsNavigatorFactory {
    public final SettingsSectionsPresenterFactory sectionsPresenterFactory;
    public final PermissionStateSource navigatorPermissionSource;
    public final ProviderBridge sectionsBridge;
    public final ContactHelper optInHelper;
    public final Object trackingFactory;
    public final SessionDataProvider sessionDataProvider;
    public final ProviderBridge contactBridge;
    public final ContextSwitchFactory appContextSwitchFactory;

    public SettingsNavigatorFactory(SettingsSectionsPresenterFactory sectionsPresenterFactory, PermissionStateSource navigatorPermissionSource, ProviderBridge sectionsBridge, ContactHelper optInHelper, Object trackingFactory, SessionDataProvider sessionDataProvider, ProviderBridge contactBridge, ContextSwitchFactory appContextSwitchFactory) {
        this.sectionsPresenterFactory = sectionsPresenterFactory;
        this.navigatorPermissionSource = navigatorPermissionSource;
        this.sectionsBridge = sectionsBridge;
        this.optInHelper = optInHelper;
        this.trackingFactory = trackingFactory;
        this.sessionDataProvider = sessionDataProvider;
        this.contactBridge = contactBridge;
        this.appContextSwitchFactory = appContextSwitchFactory;
    }
}
