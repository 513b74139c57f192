/*
 * Builds a new ComposedService on each get call from five injected providers: contact repository,
 * session manager, in-app message router, network state and device info holder. Every provider is
 * queried again on each call, so whether instances are shared between services depends on those
 * providers.
 */
package unnamed;

public final class ComposedObjectFactory implements Provider3 {

    public final TypedProvider<ContactRepository> firstProvider;
    public final TypedProvider<SessionManager> secondProvider;
    public final TypedProvider<InAppMessageRouter> thirdProvider;
    public final TypedProvider<NetworkState> fourthProvider;
    public final TypedProvider<DeviceInfoHolder> fifthProvider;

    /**
     * Takes concrete provider classes but stores them as TypedProvider fields, so get reads typed
     * values without casts.
     */
    public ComposedObjectFactory(
            ContactRepositoryProvider contactRepositoryProvider,
            SessionManagerProvider sessionManagerProvider,
            InAppMessageRouterProvider routerProvider,
            NetworkStateProvider networkStateProvider,
            DeviceInfoHolderProvider deviceInfoHolderProvider) {
        this.firstProvider = contactRepositoryProvider;
        this.secondProvider = sessionManagerProvider;
        this.thirdProvider = routerProvider;
        this.fourthProvider = networkStateProvider;
        this.fifthProvider = deviceInfoHolderProvider;
    }

    @Override
    public final Object get() {
        // All five dependencies are fetched in constructor order before the service is built, so
        // an exception from any provider means no ComposedService is created.
        ContactRepository contactRepository = this.firstProvider.get();
        SessionManager sessionManager = this.secondProvider.get();
        InAppMessageRouter router = this.thirdProvider.get();
        NetworkState networkState = this.fourthProvider.get();
        DeviceInfoHolder deviceInfoHolder = this.fifthProvider.get();
        return new ComposedService(contactRepository, sessionManager, router, networkState, deviceInfoHolder);
    }
}
