/*
 * Pairs a required screen name with an optional tracking event, and bases equals, hashCode and
 * toString on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReceivedTrackingInfo {
    public final String screenName;
    public final ReceivedTrackingEvent receivedTrackingEvent;

    public ReceivedTrackingInfo(String screenName, ReceivedTrackingEvent receivedTrackingEvent) {
        // Only screenName is checked, because receivedTrackingEvent may be null and equals,
        // hashCode and toString all allow for that.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
        this.receivedTrackingEvent = receivedTrackingEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReceivedTrackingInfo)) {
            return false;
        } else {
            ReceivedTrackingInfo that = (ReceivedTrackingInfo) other;
            if (!Intrinsics.areEqual(this.screenName, that.screenName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receivedTrackingEvent, that.receivedTrackingEvent)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the screenName hash plus the event hash, using 0 for a null event so
        // that equal instances hash alike; a screen hash of 2 with no event gives 62.
        int result = this.screenName.hashCode() * 31;
        ReceivedTrackingEvent event = this.receivedTrackingEvent;
        int eventHash;
        if (event == null) {
            eventHash = 0;
        } else {
            eventHash = event.hashCode();
        }

        return result + eventHash;
    }

    @Override
    public final String toString() {
        return "ReceivedTrackingInfo(screenName=" + this.screenName + ", receivedTrackingEvent=" + this.receivedTrackingEvent + ")";
    }
}
