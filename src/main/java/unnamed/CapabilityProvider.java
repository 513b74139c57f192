/*
 * Builds one of three objects on demand, chosen by the kind fixed in the constructor: a
 * ContentLoader, a LineStatusMonitor or a CapabilitiesManager. Each constructor stores four
 * providers in the same four fields but in different roles. get() reads them back with casts that
 * match that role, so each call pulls fresh values from the providers and returns a new object;
 * kind 1 also gets a new TimeProvider each time.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.CapabilitiesManager;

public final class CapabilityProvider implements ObjectProvider {
    // Selects which object get() builds.
    public final int kind;
    /**
     * The role depends on kind: the request scheduler for 0, the snackbar queue for 1 and the
     * backoff policy for 2.
     */
    public final ValueProvider name;
    public final ValueProvider source;
    public final ValueProvider options;
    public final ValueProvider key;

    /**
     * Kind 2, reached through the default branch of get(). That branch casts source and key back
     * to HighwaySessionFactory and HighwayConfigFactory, so they must stay the objects passed
     * here.
     */
    public CapabilityProvider(HighwaySessionFactory source, ValueProvider options, HighwayConfigFactory key, ValueProvider name) {
        kind = 2;
        this.source = source;
        this.options = options;
        this.key = key;
        this.name = name;
    }

    public CapabilityProvider(LineStatusFactory options, SnackbarFactory name, DeferredFactory source, FeatureFlagReaderFactory key) {
        kind = 1;
        this.options = options;
        this.name = name;
        this.source = source;
        this.key = key;
    }

    /**
     * Kind 0: key must remain the RestClientFactory given here, because get() casts it back before
     * calling its get().
     */
    public CapabilityProvider(ValueProvider options, RequestSchedulerFactory name, RestClientFactory key, ValueProvider source) {
        kind = 0;
        this.options = options;
        this.name = name;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ContentLoader(
                        (ContentCache) options.get(),
                        (RequestScheduler) name.get(),
                        (RestClient) ((RestClientFactory) key).get(),
                        (JsonParser) source.get());
            case 1:
                return new LineStatusMonitor(
                        (LineStatusSource) options.get(),
                        (SnackbarQueue) name.get(),
                        new TimeProvider(),
                        (DispatcherProvider) source.get(),
                        (FeatureFlagReader) key.get());
            default:
                return new CapabilitiesManager(
                        (HighwaySession) ((HighwaySessionFactory) source).get(),
                        (CapabilityStore) options.get(),
                        (HighwayConfig) ((HighwayConfigFactory) key).get(),
                        (BackoffPolicy) name.get());
        }
    }
}
