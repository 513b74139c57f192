package unnamed;

/**
 * Listens to the configuration of the domains the web views may open and keeps them in the
 * repository.
 */
public final class AllowedDomainsConfigListener {
    public final ConfigObservableFactory configObserver;
    public final AllowedDomainsRepository repository;
    public Object disposable;

    public AllowedDomainsConfigListener(ConfigObservableFactory configObserver, AllowedDomainsRepository repository) {
        this.configObserver = configObserver;
        this.repository = repository;
    }
}
