package unnamed;

/**
 * Holds the analytics tracker and the session used for screen transitions; both must be non-null.
 */
public final class ScreenTransitionTracker {
    public final Analytics analyticsTracker;
    public final Session screenTransitionController;

    public ScreenTransitionTracker(Analytics analytics, Session session) {
        Intrinsics.checkNotNullParameter(analytics, "analyticsTracker");
        Intrinsics.checkNotNullParameter(session, "screenTransitionController");
        this.analyticsTracker = analytics;
        this.screenTransitionController = session;
    }
}
