/*
 * Represents the account state in which an access token is present, carrying that token and
 * comparing, hashing and printing by it alone, so two instances holding equal token strings are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenAvailable extends AccountState2 {
    public final String token;

    /**
     * A null token is rejected here, which is what lets hashCode call token.hashCode() without a
     * null check.
     */
    public AccessTokenAvailable(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        this.token = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessTokenAvailable)) {
            return false;
        }
        AccessTokenAvailable accessTokenAvailable = (AccessTokenAvailable) obj;
        if (!Intrinsics.areEqual(this.token, accessTokenAvailable.token)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Strings.concatWithBuilder("AccessTokenAvailable(token=", this.token, ")");
    }
}
