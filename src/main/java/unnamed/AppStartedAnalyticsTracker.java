package unnamed;

/**
 * The analytics step of startup that reports the application start, through the app's
 * {@link AppStartTracker}.
 */
public final class AppStartedAnalyticsTracker {
    public final AppStartTracker appStartTracker;

    public AppStartedAnalyticsTracker(AnalyticsTracker3 analyticsTracker) {
        this.appStartTracker = new AppStartTracker(analyticsTracker);
    }

    public final void invoke() {
        this.appStartTracker.trackAppStarted();
    }
}
