/*
 * Records two kinds of business events for an opened item, each with a fixed event name and the
 * same kind of parameter map. buildParams creates an insertion-ordered map of token and label and
 * adds the button id and label only when they are given. trackDeferredOpened sends its event
 * through the tracker's trackEvents, while trackOpened uses reportEvents.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MvnoEventTracker {
    public final BusinessEventsTracker tracker;

    public MvnoEventTracker(BusinessEventsTracker businessEventsTracker) {
        Intrinsics.checkNotNullParameter(businessEventsTracker, "businessEventsTracker");
        this.tracker = businessEventsTracker;
    }

    /**
     * Keys keep their insertion order: token, label, then the optional button entries. For
     * example, (t, l, null, "OK") gives {trackingToken=t, trackingLabel=l, buttonLabel=OK}, with
     * no buttonId key at all.
     */
    public static LinkedHashMap buildParams(String token, String trackingLabel, String buttonId, String buttonLabel) {
        LinkedHashMap params = MapUtils.linkedMapOf(new GradientStop("trackingToken", token), new GradientStop("trackingLabel", trackingLabel));
        if (buttonId != null) {
            params.put("buttonId", buttonId);
        }
        if (buttonLabel != null) {
            params.put("buttonLabel", buttonLabel);
        }
        return params;
    }

    public final void trackDeferredOpened(String token, String trackingLabel, String buttonId, String buttonLabel) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(trackingLabel, "trackingLabel");
        BusinessEvent[] array = {new BusinessEvent("mvno.deferred_opened", buildParams(token, trackingLabel, buttonId, buttonLabel))};
        this.tracker.trackEvents(array);
    }

    public final void trackOpened(String token, String trackingLabel, String buttonId, String buttonLabel) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(trackingLabel, "trackingLabel");
        BusinessEvent[] array = {new BusinessEvent("mvno.opened", buildParams(token, trackingLabel, buttonId, buttonLabel))};
        this.tracker.reportEvents(array);
    }
}
