package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports that an MVNO notification was dismissed: as a legacy analytics event through analytics,
 * and as the "mvno.dismissed" business event through the MVNO event tracker.
 */
public final class TrackMvnoCommDismissed {
    public final Analytics analytics;
    public final MvnoEventTracker mvnoEventTracker;

    public TrackMvnoCommDismissed(Analytics analytics, MvnoEventTracker mvnoEventTracker) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(mvnoEventTracker, "mvnoEventTracker");
        this.analytics = analytics;
        this.mvnoEventTracker = mvnoEventTracker;
    }

    /** Sends the business event, carrying the token and label as its parameters. */
    public final void trackDismissed(String token, String trackingLabel) {
        BusinessEvent[] events = {new BusinessEvent("mvno.dismissed", MvnoEventTracker.buildParams(token, trackingLabel, null, null))};
        this.mvnoEventTracker.tracker.reportEvents(events);
    }
}
