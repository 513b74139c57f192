package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the security settings screen works with: whether the device has an authentication method,
 * the way to its security settings, the screen's texts and the trackers its screen views and taps
 * go to. The resources are also read as stringProvider.
 */
public final class SecuritySettingsPresenter {
    public final DeviceSecuritySettingsNavigator navigator;
    public final DeviceAuthenticationChecker deviceAuthenticationChecker;
    public final FirstState screenTracker;
    public final ResourceProvider resourceProvider;
    public final ResourceProvider stringProvider;
    public final Tracker tracker;
    public final AnalyticsTrackerHolder7 analytics;
    public final ActivityContextHolder contextHolder;

    public SecuritySettingsPresenter(DeviceSecuritySettingsNavigator navigator, DeviceAuthenticationChecker deviceAuthenticationChecker,
            FirstState screenTracker, ResourceProvider resourceProvider, Tracker tracker, AnalyticsTrackerHolder7 analytics,
            ActivityContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(deviceAuthenticationChecker, "deviceAuthenticationChecker");
        Intrinsics.checkNotNullParameter(screenTracker, "screenTracker");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.navigator = navigator;
        this.deviceAuthenticationChecker = deviceAuthenticationChecker;
        this.screenTracker = screenTracker;
        this.resourceProvider = resourceProvider;
        this.stringProvider = resourceProvider;
        this.tracker = tracker;
        this.analytics = analytics;
        this.contextHolder = contextHolder;
    }
}
