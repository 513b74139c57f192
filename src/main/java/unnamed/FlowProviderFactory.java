/*
 * Holds eight factories of a screen's composition, set once by the constructor and fixed
 * afterwards because every field is final; the class itself builds nothing from them.
 */
package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class FlowProviderFactory {
    public final TabListProviderFactory tabListFactory;
    /**
     * Typed only as Object, so a reader must cast it to the factory it expects.
     */
    public final Object flowGatewayConfigFactory;
    /**
     * Shares the IndexedFactory type with contactDaoFactory, so swapping those two constructor
     * arguments still compiles; only the argument order keeps them apart.
     */
    public final IndexedFactory accountStateFactory;
    public final SettingSectionHandlerFactory mainActivityHelperFactory;
    public final DualProvider routeInfoFactory;
    public final ContextFactorySource contextFactorySource;
    public final IndexedFactory contactDaoFactory;
    public final PermissionCheckerFactory permissionStateFactory;

    /**
     * Stores each argument as given, with no null checks.
     */
    public FlowProviderFactory(TabListProviderFactory tabListFactory, Object flowGatewayConfigFactory, IndexedFactory accountStateFactory, SettingSectionHandlerFactory mainActivityHelperFactory, DualProvider routeInfoFactory, ContextFactorySource contextFactorySource, IndexedFactory contactDaoFactory, PermissionCheckerFactory permissionStateFactory) {
        this.tabListFactory = tabListFactory;
        this.flowGatewayConfigFactory = flowGatewayConfigFactory;
        this.accountStateFactory = accountStateFactory;
        this.mainActivityHelperFactory = mainActivityHelperFactory;
        this.routeInfoFactory = routeInfoFactory;
        this.contextFactorySource = contextFactorySource;
        this.contactDaoFactory = contactDaoFactory;
        this.permissionStateFactory = permissionStateFactory;
    }
}
