/*
 * Builds a DependencyBundle from four injected providers. Each get call asks every provider once,
 * in the order base dependency, listener set, session renewal, session info store, and wraps the
 * four results in a new bundle. Whether those parts are shared between bundles is up to each
 * provider.
 */
package unnamed;

public final class DependencyBundleProvider implements Provider5 {
    public final DelegatingProvider baseDependencyProvider;
    public final Provider6<ListenerSet> listenerSetProvider;
    public final Provider6<RenewSession> renewSessionProvider;
    public final Provider6<SessionInfoStore> sessionInfoStoreProvider;

    /**
     * Besides a plain Provider6, the constructor takes an InstanceProvider for session renewal and
     * a CachingProvider for the session info store.
     */
    public DependencyBundleProvider(DelegatingProvider delegatingProvider, Provider6 provider6, InstanceProvider instanceProvider, CachingProvider cachingProvider) {
        this.baseDependencyProvider = delegatingProvider;
        this.listenerSetProvider = provider6;
        this.renewSessionProvider = instanceProvider;
        this.sessionInfoStoreProvider = cachingProvider;
    }

    @Override
    public final Object get() {
        // The delegating provider returns Object, so its result is cast to BaseDependency. A
        // different type fails here with ClassCastException.
        BaseDependency baseDependency = (BaseDependency) baseDependencyProvider.get();
        ListenerSet listenerSet = listenerSetProvider.get();
        RenewSession renewSession = renewSessionProvider.get();
        SessionInfoStore sessionInfoStore = sessionInfoStoreProvider.get();
        return new DependencyBundle(baseDependency, listenerSet, renewSession, sessionInfoStore);
    }
}
