/*
 * Factory whose get returns one of four dependencies, chosen by the type code and derived from the
 * object the wrapped provider supplies.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

public final class SystemServiceFactory implements DependencyFactory {
    public final int type;
    public final DependencyProvider provider;

    public SystemServiceFactory(DependencyProvider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                {
                    // Type 0 needs the provider to yield a Context, and it reads the alarm system
                    // service from it. The result goes through ProvisionChecks.checkNotNull before
                    // it is returned.
                    AlarmManager systemService = (AlarmManager) ((Context) this.provider.get()).getSystemService("alarm");
                    ProvisionChecks.checkNotNull(systemService);
                    return systemService;
                }
            case 1:
                {
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.provider.get();
                    return new TrackingRepository(analyticsTracker);
                }
            case 2:
                {
                    CacheStorage cacheStorage = (CacheStorage) this.provider.get();
                    // A new Clock is built on every call, so each CacheRepository gets its own.
                    Clock clock = new Clock();
                    return new CacheRepository(cacheStorage, clock);
                }
            // Every other type, negatives included, builds a PositionRepository.
            default:
                {
                    PositionSource positionSource = (PositionSource) this.provider.get();
                    return new PositionRepository(positionSource);
                }
        }
    }

    /**
     * The module argument is not stored. Type 0 makes get return the alarm service.
     */
    public SystemServiceFactory(AppModule module, DependencyProvider provider) {
        this.type = 0;
        this.provider = provider;
    }

}
