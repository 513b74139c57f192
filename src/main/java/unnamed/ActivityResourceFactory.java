package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class ActivityResourceFactory {
    public Provider6<ResourceProvider> connectionProvider;
    public ProviderFactory18 activityFactory;
    public Object variant;
    public Provider6<Context> contextProvider;
    public ServiceProvider2 contextServiceProvider;

    public ActivityResourceFactory(Provider6<ResourceProvider> connectionProvider, ProviderFactory18 activityFactory, int variant) {
        this.connectionProvider = connectionProvider;
        this.activityFactory = activityFactory;
        this.variant = variant;
    }

    public ActivityResourceFactory(Provider6<Context> contextProvider, ServiceProvider2 contextServiceProvider, int variant) {
        this.contextProvider = contextProvider;
        this.contextServiceProvider = contextServiceProvider;
        this.variant = variant;
    }
}
