/*
 * Sends an analytics event when a communication is opened, choosing the event and its value from
 * the kind of tracking data. Simple data sends an open event with its tracking label. Data with a
 * button sends open_button with a value built from the button and the tracking label. Both go
 * through EventDispatchHelper with the tracker held by the injected FirstState.
 */
package unnamed;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class MvnoCommTracker {
    public final FirstState analyticsTracker;
    public final LinkedHashSet trackedLabels;
    public final LinkedHashSet trackedButtonLabels;

    public MvnoCommTracker(FirstState mvnoCommAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(mvnoCommAnalyticsTracker, "mvnoCommAnalyticsTracker");
        this.analyticsTracker = mvnoCommAnalyticsTracker;
        this.trackedLabels = new LinkedHashSet();
        this.trackedButtonLabels = new LinkedHashSet();
    }

    public final void trackOpen(MvnoCommTrackingData mvnoCommTrackingData) {
        Intrinsics.checkNotNullParameter(mvnoCommTrackingData, "mvnoCommTrackingData");
        if (!(mvnoCommTrackingData instanceof MvnoCommTrackingData.Simple)) {
            if (mvnoCommTrackingData instanceof MvnoCommTrackingData.WithButton) {
                MvnoCommTrackingData.WithButton withButton = (MvnoCommTrackingData.WithButton) mvnoCommTrackingData;
                String label = withButton.getTrackingLabel();
                String buttonId = withButton.getButtonId();
                String buttonLabel = withButton.getButtonLabel();
                String str;
                // A null or empty button label falls back to the button id; for example, id btn1
                // with tracking label promo gives btn1|promo.
                if (buttonLabel == null || buttonLabel.length() == 0) {
                    str = Strings.concat(buttonId, "|", label);
                } else {
                    // Example: button label Pay with tracking label promo gives Pay|promo.
                    str = Strings.concat(buttonLabel, "|", label);
                    // Fall back to the button id when the label-based value is too long
                    if (str.length() > 100) {
                        str = Strings.concat(buttonId, "|", label);
                    }
                }

                // Shortens str to at most 100 characters before it is sent.
                str = StringLimits.limitLength(100, str);

                FirstState firstState = this.analyticsTracker;
                firstState.getClass();
                EventDispatchHelper.dispatchEvent("novumpush", "open_button", str, 8,
                        firstState.analyticsTracker);

                return;
            }
            // Any tracking data type other than Simple or WithButton is rejected.
            throw new UnexpectedStateException();
        }
        String trackingLabel = ((MvnoCommTrackingData.Simple) mvnoCommTrackingData).getTrackingLabel();
        FirstState firstState2 = this.analyticsTracker;
        firstState2.getClass();
        // A null tracking label fails here with an exception before any event is sent.
        Intrinsics.checkNotNullParameter(trackingLabel, "trackingLabel");
        EventDispatchHelper.dispatchEvent("novumpush", "open", trackingLabel, 8,
                firstState2.analyticsTracker);

    }
}
