/*
 * Holds whether the device supports eSIM together with its EID, which may be null. Equality and
 * hashing use both fields. For example, true with a null EID hashes to 1231 * 31 + 0 = 38161,
 * because Boolean.hashCode(true) is 1231.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceEsimInfo {
    public final boolean deviceSupportsEsim;
    public final String eid;

    public DeviceEsimInfo(boolean deviceSupportsEsim, String eid) {
        this.deviceSupportsEsim = deviceSupportsEsim;
        this.eid = eid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceEsimInfo)) {
            return false;
        }
        DeviceEsimInfo deviceEsimInfo = (DeviceEsimInfo) obj;
        if (this.deviceSupportsEsim != deviceEsimInfo.deviceSupportsEsim) {
            return false;
        }
        // areEqual treats two null EIDs as equal and does not fail when only one EID is null.
        return Intrinsics.areEqual(this.eid, deviceEsimInfo.eid);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.deviceSupportsEsim) * 31;
        String str = this.eid;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceEsimInfo(deviceSupportsEsim=" + this.deviceSupportsEsim + ", eid=" + this.eid + ")";
    }
}
