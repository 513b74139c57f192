package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an MVNO communication whose notification channel is disabled: the registry keeps it to
 * one report a communication, sent as an analytics event and as the "mvno.blocked" business event
 * (MvnoNotificationDisplayer does the reporting through these three).
 */
public final class TrackMvnoCommBlocked {
    public final FirstState analytics;
    public final MvnoEventTracker eventTracker;
    public final MvnoCommTracker blockedRegistry;

    public TrackMvnoCommBlocked(FirstState mvnoCommAnalyticsTracker, MvnoEventTracker mvnoCommBusinessEventsTracker, MvnoCommTracker mvnoCommTrackingBusinessLogic) {
        Intrinsics.checkNotNullParameter(mvnoCommAnalyticsTracker, "mvnoCommAnalyticsTracker");
        Intrinsics.checkNotNullParameter(mvnoCommBusinessEventsTracker, "mvnoCommBusinessEventsTracker");
        Intrinsics.checkNotNullParameter(mvnoCommTrackingBusinessLogic, "mvnoCommTrackingBusinessLogic");
        this.analytics = mvnoCommAnalyticsTracker;
        this.eventTracker = mvnoCommBusinessEventsTracker;
        this.blockedRegistry = mvnoCommTrackingBusinessLogic;
    }
}
