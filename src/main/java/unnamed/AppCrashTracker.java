package unnamed;

import com.elrefen.logging.crashlytics.CrashlyticsTracker;

/**
 * The app's crash tracker: passes the breadcrumbs the app leaves on to the Crashlytics tracker.
 */
public final class AppCrashTracker implements BreadcrumbTracker {
    public final CrashlyticsTracker crashlyticsTracker;

    public AppCrashTracker(CrashlyticsTracker crashlyticsTracker) {
        this.crashlyticsTracker = crashlyticsTracker;
    }

    @Override
    public final void leaveBreadcrumb(String breadcrumb) {
        crashlyticsTracker.leaveBreadcrumb(breadcrumb);
    }
}
