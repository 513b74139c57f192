/*
 * Fans each breadcrumb out to a list of trackers, which the constructor builds from the single
 * given crash tracker after rejecting null. Each breadcrumb is first written to the debug log,
 * then passed to every tracker in list order. A null breadcrumb throws before anything is logged.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.logging.crashlytics.CrashlyticsTracker;

import java.util.Iterator;
import java.util.List;

public final class NovumCrashTracker implements BreadcrumbTracker {
    public final List<BreadcrumbTracker> breadcrumbs;

    public NovumCrashTracker(CrashlyticsTracker crashlyticsWrapper) {
        if (crashlyticsWrapper == null) {
            throw new NullPointerException("crashlyticsWrapper is marked non-null but is null");
        }
        this.breadcrumbs = CollectionUtils.listOf(crashlyticsWrapper);
    }

    @Override
    public final void leaveBreadcrumb(String breadcrumb) {
        if (breadcrumb == null) {
            throw new NullPointerException("breadcrumb is marked non-null but is null");
        }

        // Logging comes before delivery, so the log still shows the breadcrumb if a tracker
        // throws.
        Logger.d("NovumCrashTracker", "Leaving Breadcrumb: " + breadcrumb);
        Iterator<BreadcrumbTracker> iterator = this.breadcrumbs.iterator();
        while (iterator.hasNext()) {
            BreadcrumbTracker breadcrumbTracker = iterator.next();
            breadcrumbTracker.leaveBreadcrumb(breadcrumb);
        }
    }
}
