/*
 * Provider with two products, chosen by switchId according to which constructor ran. Branch 0
 * wraps the provided AnalyticsTracker in a new EventTracker, and branch 1 fetches the
 * TelephonyManager system service from the provided context.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyProviderFactory implements InstanceFactory {
    /**
     * Fixed by the constructor: 0 from the single-argument one, 1 from the module one.
     */
    public final int switchId;
    public final InstanceProvider contextProvider;

    public TelephonyProviderFactory(InstanceProvider contextProvider) {
        switchId = 0;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    // In this branch the provider supplies an AnalyticsTracker rather than a
                    // context; each call builds a new EventTracker.
                    AnalyticsTracker tracker = (AnalyticsTracker) this.contextProvider.get();
                    return new EventTracker(tracker);
                }
            default:
                {
                    TelephonyManager systemService = (TelephonyManager) ((Context) this.contextProvider.get()).getSystemService("phone");
                    // A null system service fails here instead of being returned.
                    ProvisionChecks.checkNotNullFromProvides(systemService);
                    return systemService;
                }
        }
    }

    public TelephonyProviderFactory(SystemServicesModule module, InstanceProvider contextProvider) {
        switchId = 1;
        this.contextProvider = contextProvider;
    }
}
