/*
 * Holds the 24 collaborators that the settings sections are composed from, as public final fields
 * set once in the constructor. The constructor copies each argument to the field of the same name,
 * in parameter order, and does nothing else: no null checks and no calls.
 * SettingsSectionsPresenterFactory takes one of these as its first argument.
 */
package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsSectionsFactory {
    /**
     * Typed Object, so Java accepts any reference here; a value of the wrong kind from the
     * injector is not caught at construction.
     */
    public final Object sectionsConfig;
    public final PermissionRequester2 permissionRequester;
    public final AuthTokenStore authTokenStore;
    public final ConversationStore secondaryConversationStore;
    public final ProviderFactory9 navigationFactory;
    public final CompositeProvider2 compositeProvider;
    public final ServiceProviderFactory3 httpServiceFactory;
    public final SwitchingProvider2 authSwitchingProvider;
    public final ComponentProvider4 componentProvider;
    public final MultiServiceFactory multiServiceFactory;
    /**
     * Shares the type ProviderFactory20 with activityProviderFactory, so passing the two in
     * swapped order still builds; only the parameter position tells them apart.
     */
    public final ProviderFactory20 linkProviderFactory;
    public final ScreenEntryProvider screenEntryProvider;
    public final ExternalLinkFactory externalLinkFactory;
    public final ServiceFactory10 bottomNavServiceFactory;
    public final ProviderFactory24 shareFactory;
    public final CompositeDataProvider compositeDataProvider;
    public final ProviderFactory20 activityProviderFactory;
    /**
     * Has the same type as contextResourceFactory, the last parameter: the two are told apart only
     * by position, so a swap is not caught when the code is built.
     */
    public final ActivityResourceFactory activityResourceFactory;
    public final BottomNavBarFactory bottomNavBarFactory;
    public final ProviderSelector contextSelector;
    public final ExperimentFactory experimentFactory;
    public final ContactHelper contactHelper;
    public final ResourceServiceSwitch resourceServiceSwitch;
    public final ActivityResourceFactory contextResourceFactory;

    /**
     * The parameter order is the contract with the caller: each argument lands in the field of the
     * same name, and a null argument is stored as null.
     */
    public SettingsSectionsFactory(Object sectionsConfig, PermissionRequester2 permissionRequester, AuthTokenStore authTokenStore, ConversationStore secondaryConversationStore, ProviderFactory9 navigationFactory, CompositeProvider2 compositeProvider, ServiceProviderFactory3 httpServiceFactory, SwitchingProvider2 authSwitchingProvider, ComponentProvider4 componentProvider, MultiServiceFactory multiServiceFactory, ProviderFactory20 linkProviderFactory, ScreenEntryProvider screenEntryProvider, ExternalLinkFactory externalLinkFactory, ServiceFactory10 bottomNavServiceFactory, ProviderFactory24 shareFactory, CompositeDataProvider compositeDataProvider, ProviderFactory20 activityProviderFactory, ActivityResourceFactory activityResourceFactory, BottomNavBarFactory bottomNavBarFactory, ProviderSelector contextSelector, ExperimentFactory experimentFactory, ContactHelper contactHelper, ResourceServiceSwitch resourceServiceSwitch, ActivityResourceFactory contextResourceFactory) {
        this.sectionsConfig = sectionsConfig;
        this.permissionRequester = permissionRequester;
        this.authTokenStore = authTokenStore;
        this.secondaryConversationStore = secondaryConversationStore;
        this.navigationFactory = navigationFactory;
        this.compositeProvider = compositeProvider;
        this.httpServiceFactory = httpServiceFactory;
        this.authSwitchingProvider = authSwitchingProvider;
        this.componentProvider = componentProvider;
        this.multiServiceFactory = multiServiceFactory;
        this.linkProviderFactory = linkProviderFactory;
        this.screenEntryProvider = screenEntryProvider;
        this.externalLinkFactory = externalLinkFactory;
        this.bottomNavServiceFactory = bottomNavServiceFactory;
        this.shareFactory = shareFactory;
        this.compositeDataProvider = compositeDataProvider;
        this.activityProviderFactory = activityProviderFactory;
        this.activityResourceFactory = activityResourceFactory;
        this.bottomNavBarFactory = bottomNavBarFactory;
        this.contextSelector = contextSelector;
        this.experimentFactory = experimentFactory;
        this.contactHelper = contactHelper;
        this.resourceServiceSwitch = resourceServiceSwitch;
        // Last assignment; after construction no field can change, since all 24 are final.
        this.contextResourceFactory = contextResourceFactory;
    }
}
