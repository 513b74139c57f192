/*
 * Builds a new ApplicationDependencies on each get. It pulls the context holder, storage, network
 * repository and switched component from their four providers, in that order. Nothing is cached
 * here, so whether instances are shared depends on the providers passed in.
 */
package unnamed;

public final class ApplicationDependenciesProvider implements Provider5 {
    public final Provider6<NetworkRepository> networkRepositoryProvider;
    public final Provider6<ApplicationContextHolder> applicationContextHolderProvider;
    public final Provider6<StorageHolder> storageProvider;
    public final SwitchingProvider4 switchingProvider;

    public ApplicationDependenciesProvider(
            Provider6 applicationContextHolderProvider,
            StorageProvider storageProvider,
            DependencyProvider networkRepositoryProvider,
            SwitchingProvider4 switchingProvider) {
        this.applicationContextHolderProvider = applicationContextHolderProvider;
        this.storageProvider = storageProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final Object get() {
        ApplicationContextHolder applicationContextHolder =
                this.applicationContextHolderProvider.get();
        StorageHolder storageHolder = this.storageProvider.get();
        NetworkRepository networkRepository = this.networkRepositoryProvider.get();
        SwitchedComponent switchedComponent;
        // The switching provider returns a plain object, which is cast here. A provider wired to
        // another type fails with ClassCastException at this line.
        switchedComponent = (SwitchedComponent) this.switchingProvider.get();
        return new ApplicationDependencies(
                applicationContextHolder, storageHolder, networkRepository, switchedComponent);
    }
}
