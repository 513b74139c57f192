/*
 * Immutable value recording whether the device supports eSIM, whether it is blacklisted, and its
 * eid, with equality, hashing and a readable string over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EsimInfo {
    public final boolean blacklistedDevice;
    public final boolean deviceSupportsEsim;
    public final String eid;

    public EsimInfo(String eid, boolean deviceSupportsEsim, boolean blacklistedDevice) {
        this.deviceSupportsEsim = deviceSupportsEsim;
        this.blacklistedDevice = blacklistedDevice;
        this.eid = eid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EsimInfo)) return false;
        EsimInfo other = (EsimInfo) obj;
        // Intrinsics.areEqual is null-safe, so two instances with null eid are equal when both
        // flags match.
        return this.deviceSupportsEsim == other.deviceSupportsEsim
                && this.blacklistedDevice == other.blacklistedDevice
                && Intrinsics.areEqual(this.eid, other.eid);
    }

    @Override
    public int hashCode() {
        int result = HashCombiner.combine(Boolean.hashCode(this.deviceSupportsEsim) * 31,
                31, this.blacklistedDevice);
        // A null eid adds nothing, so the hash is just the flag combination. With
        // deviceSupportsEsim true, the first input is 1231 * 31 = 38161.
        if (this.eid == null) {
            return result;
        }
        return this.eid.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EsimInfo(deviceSupportsEsim=");
        sb.append(this.deviceSupportsEsim);
        sb.append(", blacklistedDevice=");
        sb.append(this.blacklistedDevice);
        sb.append(", eid=");
        return NodeUpdater.concat(sb, this.eid, ")");
    }
}
