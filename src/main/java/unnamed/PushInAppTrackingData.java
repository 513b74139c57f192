/*
 * A serializable pair of a label and a token, either of which may be null, with equality and
 * hashing over both fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PushInAppTrackingData implements Serializable {
    public final String label;
    public final String token;

    public PushInAppTrackingData(String str, String str2) {
        this.label = str;
        this.token = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushInAppTrackingData)) {
            return false;
        }
        PushInAppTrackingData pushInAppTrackingData = (PushInAppTrackingData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are both
        // null compare equal.
        if (!Intrinsics.areEqual(this.label, pushInAppTrackingData.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, pushInAppTrackingData.token);
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.label;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // A null field counts as 0. Label "a" with a null token gives 97 * 31 = 3007, while a null
        // label with token "a" gives 97, so swapped values hash differently.
        int i3 = i * 31;
        String str2 = this.token;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return StringConcatUtils.concat("PushInAppTrackingData(label=", this.label, ", token=", this.token, ")");
    }
}
