package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenNameTracker {
    public final Object analyticsTracker;
    public final Object screenStateBL;

    public ScreenNameTracker(AnalyticsTracker3 analyticsTracker3, ScreenStateBL screenStateBL) {
        Intrinsics.checkNotNullParameter(analyticsTracker3, "analyticsTracker");
        Intrinsics.checkNotNullParameter(screenStateBL, "screenStateBL");
        this.analyticsTracker = analyticsTracker3;
        this.screenStateBL = screenStateBL;
    }

    public void onScreenNameEvent(InMemoryMessageStore inMemoryMessageStore) {
        ScreenChange screenChange;
        Intrinsics.checkNotNullParameter(inMemoryMessageStore, "screenNameEvent");
        ScreenStateBL screenState = (ScreenStateBL) this.screenStateBL;
        String str = (String) inMemoryMessageStore.source;
        screenState.getClass();
        Intrinsics.checkNotNullParameter(str, "name");
        // A repeat of the current name reports Same and leaves the stored screens untouched.
        if (Intrinsics.areEqual(str, screenState.currentScreenName)) {
            screenChange = ScreenChange.Same.INSTANCE;
        } else {
            // A new screen gets a fresh id and shifts the current name into previous before
            // storing the new one.
            screenState.screenId = new ScreenId.Unique(0);
            screenState.previousScreenName = screenState.currentScreenName;
            screenState.currentScreenName = str;
            screenChange = ScreenChange.Changed.INSTANCE;
        }
        ((AnalyticsTracker3) this.analyticsTracker).track(inMemoryMessageStore, screenChange);
    }

    /**
     * Reuses the two fields for different trackers; onScreenNameEvent casts them and fails for
     * instances built this way.
     */
    public ScreenNameTracker(MarketingCloudTracker marketingCloud, AdobeTracker adobe) {
        Intrinsics.checkNotNullParameter(marketingCloud, "marketingCloud");
        Intrinsics.checkNotNullParameter(adobe, "adobe");
        this.analyticsTracker = marketingCloud;
        this.screenStateBL = adobe;
    }

    /**
     * No null checks here, unlike the other constructors.
     */
    public ScreenNameTracker(PrimaryComponent first, SecondaryComponent second) {
        this.analyticsTracker = first;
        this.screenStateBL = second;
    }
}
