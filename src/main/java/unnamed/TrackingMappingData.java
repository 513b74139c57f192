/*
 * Value holder pairing tracking info with a list of custom parameters, compared and hashed on both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackingMappingData {

    public final ArrayList customParameters;
    public final TrackingInfo trackingInfo;

    public TrackingMappingData(TrackingInfo trackingInfo, ArrayList customParameters) {
        this.trackingInfo = trackingInfo;
        this.customParameters = customParameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TrackingMappingData)) {
            return false;
        } else {
            TrackingMappingData d = (TrackingMappingData) other;
            // Both fields are dereferenced directly, so equals and hashCode require them to be
            // non-null. List equality depends on element order.
            return !this.trackingInfo.equals(d.trackingInfo) ? false : this.customParameters.equals(d.customParameters);
        }
    }

    @Override
    public int hashCode() {
        // With a trackingInfo hash of 2 and an empty list, whose hash is 1, the result is 2 * 31 +
        // 1 = 63.
        return this.trackingInfo.hashCode() * 31 + this.customParameters.hashCode();
    }

    @Override
    public String toString() {
        return "TrackingMappingData(trackingInfo=" + this.trackingInfo + ", customParameters=" + this.customParameters + ")";
    }
}
