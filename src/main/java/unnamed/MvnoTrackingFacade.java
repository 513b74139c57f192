package unnamed;

/**
 * The two trackers MVNO communications are reported through: the business events of the MVNO
 * event tracker and the analytics events of the communications tracker.
 */
public final class MvnoTrackingFacade {
    public final MvnoEventTracker mvnoEventTracker;
    public final MvnoCommTracker mvnoCommTracker;

    public MvnoTrackingFacade(MvnoEventTracker mvnoEventTracker, MvnoCommTracker mvnoCommTracker) {
        this.mvnoEventTracker = mvnoEventTracker;
        this.mvnoCommTracker = mvnoCommTracker;
    }
}
