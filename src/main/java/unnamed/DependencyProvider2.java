/*
 * Provider that builds one of three objects, chosen by variant, from the value of a single wrapped
 * provider. Each get() call asks that provider again and builds a new result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DependencyProvider2 implements Provider5 {

    public final int variant;

    public final Provider6 provider;

    public DependencyProvider2(Provider5 provider5, int variant) {
        this.variant = variant;
        this.provider = provider5;
    }

    @Override
    public final Object get() {
        // Example: variant 0 wraps a DeferredFactory in a new DeferredService. Variant 1 returns
        // the Context's Resources. Any other value wraps an AppWidgetUpdater in an
        // AccountWidgetUpdater2.
        switch (this.variant) {
            case 0: {
                DeferredFactory deferredFactory = (DeferredFactory) this.provider.get();
                return new DeferredService(deferredFactory);
            }
            case 1: {
                Resources resources = ((Context) this.provider.get()).getResources();
                // A null Resources is passed to checkNotNullFromProvides before it is returned.
                ProvisionChecks.checkNotNullFromProvides(resources);
                return resources;
            }
            default: {
                AppWidgetUpdater appWidgetUpdater = (AppWidgetUpdater) this.provider.get();
                return new AccountWidgetUpdater2(appWidgetUpdater);
            }
        }
    }

    /**
     * This constructor fixes variant 1, so get() always returns Resources. The AppModule argument
     * is not stored.
     */
    public DependencyProvider2(AppModule appModule, Provider6 provider) {
        this.variant = 1;
        this.provider = provider;
    }
}
