/*
 * Immutable value that pairs an optional avatar path with a badge flag, with equality, hashing and
 * text form all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileToTopState {
    public final String avatarPath;
    public final boolean badgeEnabled;

    public ProfileToTopState() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileToTopState)) {
            return false;
        }
        ProfileToTopState profileToTopState = (ProfileToTopState) other;
        // Intrinsics.areEqual compares without failing on null, so two instances with null paths
        // and the same flag are equal.
        if (!Intrinsics.areEqual((Object) this.avatarPath, (Object) profileToTopState.avatarPath)) {
            return false;
        }
        return this.badgeEnabled == profileToTopState.badgeEnabled;
    }

    @Override
    public final int hashCode() {
        String str = this.avatarPath;
        // A null path contributes 0. For ("a", true) the hash is 97 * 31 + 1231 = 4238; a false
        // flag would add 1237 instead of 1231.
        return ((str == null ? 0 : str.hashCode()) * 31) + Boolean.hashCode(this.badgeEnabled);
    }

    @Override
    public final String toString() {
        return "ProfileToTopState(avatarPath=" + this.avatarPath + ", badgeEnabled=" + this.badgeEnabled + ')';
    }

    /**
     * The int argument is ignored, so this constructor and the no-argument one both give a null
     * path with the badge off.
     */
    public ProfileToTopState(int unused) {
        this((String) null, false);
    }

    public ProfileToTopState(String avatarPath2, boolean badgeEnabled2) {
        this.avatarPath = avatarPath2;
        this.badgeEnabled = badgeEnabled2;
    }
}
