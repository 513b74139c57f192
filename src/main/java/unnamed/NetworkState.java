/*
 * Immutable value of four connectivity flags (connected, validated, metered, not roaming), with
 * equality, hashing and a readable text form that each take all four flags into account, so two
 * instances with the same flags compare equal and hash alike.
 */
package unnamed;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any non-NetworkState, including null, is unequal; otherwise the flags are compared one
        // by one and the first mismatch returns false.
        if (!(other instanceof NetworkState)) return false;
        NetworkState state = (NetworkState) other;
        if (this.isConnected != state.isConnected) return false;
        if (this.isValidated != state.isValidated) return false;
        if (this.isMetered != state.isMetered) return false;
        return this.isNotRoaming == state.isNotRoaming;

    }

    @Override
    public final int hashCode() {
        // Flags are folded in field order, starting from isConnected's hash times 31, with
        // isNotRoaming's hash added last.
        int i = HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        return Boolean.hashCode(this.isNotRoaming) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return StringBuilderUtil.finish(sb, this.isNotRoaming, ')');
    }
}
