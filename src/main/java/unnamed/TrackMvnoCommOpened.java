package unnamed;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports that an MVNO communication was opened, through the MVNO communications tracker.
 */
public final class TrackMvnoCommOpened {
    public final MvnoCommTracker mvnoCommTracker;

    public TrackMvnoCommOpened(MvnoCommTracker mvnoCommTracker) {
        Intrinsics.checkNotNullParameter(mvnoCommTracker, "mvnoCommTracker");
        this.mvnoCommTracker = mvnoCommTracker;
    }

    public final void invoke(MvnoCommTrackingData mvnoCommTrackingData) {
        this.mvnoCommTracker.trackOpen(mvnoCommTrackingData);
    }
}
