package unnamed;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports that an MVNO communication was received, as the "mvno.received" business event through
 * the MVNO event tracker.
 */
public final class CombinedState {
    public final MvnoEventTracker mvnoEventTracker;

    public CombinedState(MvnoEventTracker mvnoEventTracker) {
        Intrinsics.checkNotNullParameter(mvnoEventTracker, "mvnoEventTracker");
        this.mvnoEventTracker = mvnoEventTracker;
    }

    /** Sends the business event, carrying the token and label as its parameters. */
    public final void track(MvnoCommTrackingData.Simple trackingData) {
        Intrinsics.checkNotNullParameter(trackingData, "trackingData");
        BusinessEvent[] events = {new BusinessEvent("mvno.received", MvnoEventTracker.buildParams(trackingData.getTrackingToken(), trackingData.getTrackingLabel(), null, null))};
        this.mvnoEventTracker.tracker.reportEvents(events);
    }
}
