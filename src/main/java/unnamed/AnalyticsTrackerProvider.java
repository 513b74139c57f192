/*
 * Supplies one of two objects from get(), chosen by the variant the constructor sets. Variant 0
 * builds a new TrackerStateAdapter from two injected providers. Any other variant returns an
 * AnalyticsTracker from either a real or a fake provider, depending on a build flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerProvider implements Provider5 {
    public final Provider6 analyticsProvider;
    public final Provider6 trackerProvider;
    public final int variant;

    public AnalyticsTrackerProvider(AnalyticsModule module, Provider6 dep2, RealTrackerProvider dep3) {
        // The module argument is not kept, and variant 1 sends get() to the default branch.
        this.variant = 1;
        this.analyticsProvider = dep2;
        this.trackerProvider = dep3;
    }

    public AnalyticsTrackerProvider(SwitchingProvider10 storeProvider, StateHolderFactory stateHolderFactory) {
        this.variant = 0;
        this.analyticsProvider = storeProvider;
        this.trackerProvider = stateHolderFactory;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                return new TrackerStateAdapter(((TrackingStore)this.analyticsProvider.get()), ((StateHolder)this.trackerProvider.get()));
            }
            default: {
                RealTrackerProvider realProvider = (RealTrackerProvider)this.trackerProvider;
                BaseProvider fakeProvider = this.analyticsProvider;
                Intrinsics.checkNotNullParameter(fakeProvider, "fakeAnalyticsTrackerProvider");
                AnalyticsTracker tracker;
                // get() is called only on the provider this flag picks, so the other provider is
                // never asked for an instance.
                if (BuildFlags.useRealProvider) {
                    tracker = (AnalyticsTracker) realProvider.get();
                } else {
                    Object instance = fakeProvider.get();
                    Intrinsics.checkNotNull(instance);
                    tracker = (AnalyticsTracker) instance;
                }
                return tracker;
            }
        }
    }
}
