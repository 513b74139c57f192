/*
 * Provider that builds a new object from the wrapped provider's value on each get. Type 0 wraps a
 * tracking configuration in AnalyticsTrackerHolder4, and any other type wraps a CrashlyticsTracker
 * in AppCrashTracker.
 */
package unnamed;

import com.elrefen.logging.crashlytics.CrashlyticsTracker;

public final class ProviderFactory22 implements Provider5 {
    public final int type;
    public final Provider6 provider;

    public ProviderFactory22(Provider6 provider6, int i) {
        this.type = i;
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                AdobeTrackingConfig adobeTrackingConfig = (AdobeTrackingConfig) this.provider.get();
                return new AnalyticsTrackerHolder4(adobeTrackingConfig);
            default:
                return new AppCrashTracker((CrashlyticsTracker) this.provider.get());
        }
    }
}
