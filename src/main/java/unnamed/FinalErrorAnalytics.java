/*
 * Sends analytics events for taps in a final error flow. Each method checks its title, turns it
 * into event parameters and tracks a LegacyAnalyticsEvent under the category
 * "flow_final_error_interaction", with an action naming the tapped element. No state is kept
 * between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FinalErrorAnalytics {
    public final ResourceProvider resourceProvider;
    public final AnalyticsTracker3 analyticsTracker;

    public FinalErrorAnalytics(AnalyticsTracker3 analyticsTracker, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
    }

    public final void trackPrimaryButtonTap(String buttonTitle) {
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_error_interaction", "primary_button_tapped", EventParams.ofButtonTitle(buttonTitle)));
    }

    public final void trackSecondaryButtonTap(String buttonTitle) {
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_error_interaction", "secondary_button_tapped", EventParams.ofButtonTitle(buttonTitle)));
    }

    /**
     * Unlike the button methods, the prize title is turned into parameters with
     * EventParams.format, not ofButtonTitle.
     */
    public final void trackPrizeTapped(String prizeTitle) {
        Intrinsics.checkNotNullParameter(prizeTitle, "prizeTitle");
        analyticsTracker.track(new LegacyAnalyticsEvent(8, "flow_final_error_interaction", "prize_tapped", EventParams.format(prizeTitle)));
    }
}
