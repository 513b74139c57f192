package unnamed;

/**
 * Dependencies exposed to web navigation; the getter names need not match their return types.
 */
public interface WebNavigationDependencies {
    ServiceLocator getNavigator();

    SessionStore getSessionStore();

    TrackingSink getTrackingSink();

    AccountWidgetInjector getLogger();

    LiteAccountWidgetMembersInjector getConfigProvider();

    ResourceFactory getResourceProvider();
}
