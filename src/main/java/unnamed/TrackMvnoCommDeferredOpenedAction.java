package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the deep link handler reports an MVNO communication opened before a session exists
 * through: the analytics open event and the business events' deferred open.
 */
public final class TrackMvnoCommDeferredOpenedAction {
    public final MvnoEventTracker tracker;
    public final MvnoCommTracker deferredTracking;

    public TrackMvnoCommDeferredOpenedAction(MvnoEventTracker tracker, MvnoCommTracker deferredTracking) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(deferredTracking, "deferredTracking");
        this.tracker = tracker;
        this.deferredTracking = deferredTracking;
    }
}
