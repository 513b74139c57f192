package unnamed;

/**
 * Holds the four collaborators together so they are passed as a single value.
 */
public final class DependencyBundle {
    public final CacheStore cache;
    public final EventLogger logger;
    public final Repository repository;
    public final RenewSession scheduler;

    public DependencyBundle(Repository repository2, CacheStore cacheStore, RenewSession networkServiceConnection, EventLogger eventLogger) {
        this.repository = repository2;
        this.cache = cacheStore;
        // The field is called scheduler even though it holds the session renewal.
        this.scheduler = networkServiceConnection;
        this.logger = eventLogger;
    }
}
